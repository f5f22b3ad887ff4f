/*
 * Puts DeviceInfoFragment in the screen and lays a row of environment buttons over the bottom
 * edge, one button per ENVIRONMENTS entry. The fragment is committed only on a fresh start, but
 * the row is rebuilt on every onCreate. Choosing a button stores its id through StorageUtils and
 * restarts the app through AppNavigator. The choice takes effect only through that restart.
 */
package vn.brivinia.mytvb2c.views.hidden

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.AppNavigator
import unnamed.DeviceInfoFragment
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * The hidden screen an error dialog opens on a key sequence: the device information list
 * (DeviceInfoFragment), for support staff, and the environment switch (the ids EnvironmentHelper and
 * SettingAppFragment know): OK on one saves it and starts the app again, which then reads it.
 */
class HiddenFeatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            commitFragment(DeviceInfoFragment())
        }
        val row = LinearLayout(this).apply { gravity = Gravity.CENTER }
        for ((id, name) in ENVIRONMENTS) {
            row.addView(TextView(this).apply {
                // The stored environment is shown in brackets. For example, with id 2 saved, that
                // button reads [staging] and the others show their plain labels.
                text = if (id == StorageUtils.getEnvironmentId()) "[$name]" else name
                setTextColor(Color.WHITE)
                setPadding(24, 12, 24, 12)
                setBackgroundResource(R.drawable.btn_focus_shape)
                isFocusable = true
                isClickable = true
                setOnClickListener {
                    StorageUtils.saveEnvironmentId(id)
                    // The id is saved before the restart so that the new start can read it.
                    // Choosing the current environment still restarts the app.
                    AppNavigator.restart(this@HiddenFeatureActivity)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(8, 8, 8, 8) })
        }
        // addContentView lays the row over the existing content instead of replacing it, at full
        // width and anchored to the bottom.
        addContentView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    companion object {
        /**
         * Each pair is the stored id and the button label, in button order. Only the id is saved
         * and compared, and the label is only displayed.
         */
        private val ENVIRONMENTS = listOf(1 to "production", 2 to "staging", 3 to "dev", 4 to "pre", 100 to "c")
    }
}
