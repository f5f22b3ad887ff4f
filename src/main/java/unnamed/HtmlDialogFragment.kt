/*
 * A dialog that shows a title and an HTML body, both passed as arguments by newInstance. It has
 * close and confirm buttons. onCreateView inflates the layout and wires the buttons. onViewCreated
 * reads the arguments, loads the HTML on a transparent background and moves focus to confirm.
 * Close only dismisses, while confirm first runs any callback set through setCallBack and then
 * dismisses.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HtmlDialogFragment : BaseDialogFragment5() {
    lateinit var binding: DialogHtmlBinding

    /**
     * Kept only in memory, not in the arguments bundle; when it is null, confirm just dismisses.
     */
    private var callback: (() -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogHtmlBinding.inflate(inflater,container,false)

        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys read here must match the ones newInstance writes.
        binding.titleText.text = getStringInArguments("title")
        binding.contentWebView.setBackgroundColor(Color.TRANSPARENT)
        val message = getStringInArguments("content")
        binding.contentWebView.loadDataWithBaseURL(null, message, "text/html; charset=utf-8", "UTF-8", null)

        // Posted to the button's queue so focus is requested after the view is attached, not while
        // it is still being set up.
        binding.confirmButton.post { requestInitialFocus() }
    }

    fun setCallBack(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onCloseClicked(view:View){
        dismiss()
    }

    private fun onConfirmClicked(view:View){
        // The callback runs before dismiss, so it still sees the dialog open.
        callback?.invoke()
        dismiss()
    }


    private fun requestInitialFocus() {
        binding.confirmButton.requestFocus()
    }
    companion object {
        fun newInstance(title: String, content: String): HtmlDialogFragment {
            val dialog = HtmlDialogFragment()
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("content", content)
            dialog.arguments = arguments
            return dialog
        }
    }
}
