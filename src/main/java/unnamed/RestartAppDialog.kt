/*
 * Builds a platform AlertDialog with the restart question. The agree button passes the hosting
 * activity to AppNavigator.restart. The cancel button has a null listener, so it only closes the
 * dialog.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R

/**
 * The "restart app" entry of the support menu (SettingAppFragment, ContentListFragment): asks, and
 * on agreement runs the app again from the splash with the session cleared (AppNavigator.restart).
 */
class RestartAppDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.support_restart_app)
            .setPositiveButton(R.string.action_agree) { _, _ -> AppNavigator.restart(requireActivity()) }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
    }

    companion object {
        /**
         * Takes no arguments because the dialog shows only fixed strings.
         */
        fun newInstance(): RestartAppDialog = RestartAppDialog()
    }
}
