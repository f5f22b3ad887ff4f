/*
 * Builds a plain AlertDialog whose title is chosen by isNewCode and whose message formats the code
 * and level together. Its single OK button runs onConfirm when one is given.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R

/**
 * Shows the child lock code just set and the level label it opens (created or updated, as
 * isNewCode says); onConfirm runs when the user confirms. Back does not close it, so the screen's
 * confirm step (an app restart) always follows.
 */
class CodeInfoDialog(
    private val code: String,
    private val level: String,
    private val isNewCode: Boolean,
    private val onConfirm: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before building, so neither back nor a touch outside dismisses the dialog; OK is the
        // only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(if (isNewCode) R.string.child_lock_code_created else R.string.child_lock_code_updated)
            .setMessage(getString(R.string.child_lock_code_info, code, level))
            .setPositiveButton(R.string.action_ok) { _, _ -> onConfirm?.invoke() }
            .create()
    }
}
