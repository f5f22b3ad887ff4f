/*
 * Builds its view in code: a vertical, centred layout with the code in 40sp text above a cancel
 * button. The code is read back from the arguments that newInstance stored under "generateCode".
 * The listener lives only in the field set by setListener, and the cancel button dismisses the
 * dialog before calling it.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf

/**
 * Shows the pairing code passed to newInstance for the user to type on the phone; like
 * QrCodeDialogFragment it leaves only through the cancel button, which notifies the listener.
 */
class RemoteConnectBySecurityCodeDialog : BaseDialogFragment3() {
    private var listener: SecurityCodeConnectListener? = null

    companion object {
        fun newInstance(generateCode: String): RemoteConnectBySecurityCodeDialog = RemoteConnectBySecurityCodeDialog().apply {
            // The key must match the one that onCreateView reads back with getStringInArguments.
            arguments = bundleOf("generateCode" to generateCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val codeText = TextView(context).apply {
            text = getStringInArguments("generateCode")
            textSize = 40f
            gravity = Gravity.CENTER
        }
        val cancelButton = Button(context).apply {
            text = context.getString(android.R.string.cancel)
            setOnClickListener {
                dismiss()
                // Runs after dismiss, so a listener that opens something else does so with this
                // dialog already closing. With no listener set, the button only closes the dialog.
                listener?.cancelConnect()
            }
        }
        // With cancelable off, back and touches outside do nothing, so the button is the only way
        // out that reaches cancelConnect.
        isCancelable = false
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(codeText)
            addView(cancelButton)
        }
    }

    fun setListener(listener: SecurityCodeConnectListener?) {
        this.listener = listener
    }

    interface SecurityCodeConnectListener {
        fun cancelConnect()
    }
}
