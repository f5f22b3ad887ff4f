package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import vn.brivinia.mytvb2c.R

/**
 * Shows the child lock code just set and the level label it opens (created or updated, as
 * isNewCode says); onConfirm runs when the user confirms. Back does not close it, so the screen's
 * confirm step (an app restart) always follows.
 */
class CodeInfoDialog() : DialogFragment() {

    // Code, level and isNewCode travel in the arguments, so a dialog the framework makes again
    // (a rotation) shows them too; onConfirm does not, and ChildLockFragment sets it again.
    private val code get() = requireArguments().getString("code")
    private val level get() = requireArguments().getString("level")
    private val isNewCode get() = requireArguments().getBoolean("is_new_code")
    var onConfirm: (() -> Unit)? = null

    constructor(code: String, level: String, isNewCode: Boolean, onConfirm: (() -> Unit)? = null) : this() {
        arguments = bundleOf("code" to code, "level" to level, "is_new_code" to isNewCode)
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(if (isNewCode) R.string.child_lock_code_created else R.string.child_lock_code_updated)
            .setMessage(getString(R.string.child_lock_code_info, code, level))
            .setPositiveButton(R.string.action_ok) { _, _ -> onConfirm?.invoke() }
            .create()
    }
}
