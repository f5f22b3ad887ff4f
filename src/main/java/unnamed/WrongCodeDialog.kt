/*
 * Shows a one-button alert about a wrong child lock code and calls the optional onClose whenever
 * the dialog goes away.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R

/** Tells the child lock screen's user the code was wrong; onClose runs when it goes away. */
class WrongCodeDialog(private val onClose: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.child_lock_wrong_code)
            .setPositiveButton(R.string.action_ok, null)
            .create()

    /**
     * onDismiss runs for every close: the OK button, which dismisses by itself with its null
     * listener, and back or outside taps. So onClose fires in all of these cases.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }
}
