/*
 * Gives dialogs typed access to their host. activity() throws when the dialog is detached or
 * hosted outside a BaseActivity.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * Root of the app's dialogs: a DialogFragment shown over a BaseActivity.
 */
abstract class AppDialogFragment : DialogFragment() {

    fun activity(): BaseActivity {
        return requireActivity() as BaseActivity
    }
}
