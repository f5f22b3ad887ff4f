/*
 * Shows an app-update notice whose wording and button depend on the "is_force" extra. With 1, the
 * user is told the update is required and the button opens the store listing for this package.
 * With any other value, a warning with the "end_date" text and extra divider and text3 are shown.
 * The button then returns RESULT_OK to the caller and closes.
 */
package vn.brivinia.mytvb2c.views.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import unnamed.ExpiredVersionBinding
import unnamed.ErrorCodeHelper
import unnamed.toHtml
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.App

class ExpiredVersionActivity : BaseActivity() {
  var binding: ExpiredVersionBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Setup runs only while binding is still unset, so the layout is inflated and filled once per
    // instance.
    if (binding == null) {
      binding = DataBindingUtil.setContentView<ExpiredVersionBinding>(this, R.layout.expired_version)
      // Defaults to 0 when the extra is absent, which gives the non-forced warning layout and the
      // close-with-RESULT_OK button.
      var isForce = intent.getIntExtra("is_force", 0)
      val timeEnd = intent.getStringExtra("end_date")

      val userInfo = StorageUtils.userInfo
      // text2 is filled from stored user info only when it exists; otherwise it keeps its layout
      // text.
      if (userInfo != null) {
        binding!!.text2.text =
          String.format(getString(R.string.text_force_update), userInfo["username"], userInfo["password"]).toHtml()
      }
      val text1 = if (isForce == 1) {
        getString(R.string.text_require_force_update_1)
      } else {
        String.format(getString(R.string.text_warning_force_update_1), timeEnd)
      }
      binding!!.text1.text = text1.toHtml()
      binding!!.text3.text = getString(R.string.text_warning_force_update_2).toHtml()
      // In the forced case, divider and text3 keep whatever visibility the layout gives them.
      if (isForce != 1) {
        binding!!.divider.visibility = View.VISIBLE
        binding!!.buttonAction.text = getString(R.string.action_btn)
        binding!!.text3.visibility = View.VISIBLE
      } else {
        binding!!.buttonAction.text = getString(R.string.btn_update)
      }
      binding!!.buttonAction.setOnClickListener {
        // The layout branch tests isForce != 1 but this tests == 0, so a value such as 2 shows the
        // warning layout yet follows the store branch.
        if (isForce == 0) {
          setResult(Activity.RESULT_OK)
          finish()
        } else {
          // The store is opened only when the helper returns 1; otherwise the click does nothing
          // and the screen stays open.
          if (ErrorCodeHelper.isGooglePlayAvailable() == 1) {
            try {
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.getInstance().packageName)))
              finish()
            } catch (e: ActivityNotFoundException) {
              // no store app installed, open the store page in a browser instead
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + App.getInstance().packageName)))
              finish()
            }
          }
        }
      }
    }
  }
}
