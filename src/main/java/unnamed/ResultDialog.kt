/*
 * newInstance keeps the title and message in the arguments and the confirm action in a field.
 * onCreateView inflates the payment result binding, fills both texts from the arguments and wires
 * the single button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

/**
 * The result of a payment: a title, the server's message and one button that closes the dialog and
 * runs the action the caller gave. Back cannot dismiss it.
 */
class ResultDialog : BaseDialogFragment5() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = DialogPaymentSuccessOrFailBinding.inflate(inflater, container, false)
        binding.textTitle.text = getStringInArguments("title")
        binding.textMessage.text = getStringInArguments("message")
        binding.textButton.setOnClickListener {
            // Dismisses before running onConfirm, so the action runs with the dialog already
            // closing. A null action only closes it.
            dismiss()
            onConfirm?.invoke()
        }
        // Focus starts on the button, so the first confirm key press acts on it.
        binding.textButton.requestFocus()
        return binding.root
    }

    companion object {
        fun newInstance(title: String, message: String, onConfirm: () -> Unit) = ResultDialog().apply {
            arguments = bundleOf("title" to title, "message" to message)
            this.onConfirm = onConfirm
        }
    }
}
