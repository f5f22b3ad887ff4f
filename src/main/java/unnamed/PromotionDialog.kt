/*
 * Reads the serialized model from its arguments, fills in the title and message, and forwards
 * every dismissal to one listener. The listener lives in a plain field rather than in the
 * arguments. A recreated dialog therefore has no listener until the caller registers one again.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.PromotionInfoModel
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The promotion offered with the login answer (PromotionInfoModel: its title and content), shown by
 * the splash before the profiles load. Closing it, by its button or by Back, tells the registered
 * listener, which goes on with the start-up.
 */
class PromotionDialog : BaseDialogFragment4() {

    companion object {
        /**
         * The model travels as a Serializable under the key that onCreateView reads back.
         */
        fun newInstance(model: PromotionInfoModel): PromotionDialog = PromotionDialog().apply {
            arguments = bundleOf("model" to model)
        }
    }

    interface Listener {
        fun onListener()
    }

    private var listener: Listener? = null

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_promotion, container, false)
        @Suppress("DEPRECATION")
        (arguments?.getSerializable("model") as? PromotionInfoModel)?.let {
            view.findViewById<CustomTextView>(R.id.title).text = it.title.orEmpty()
            view.findViewById<CustomTextView>(R.id.message).text = it.content.orEmpty()
        }
        view.findViewById<CustomTextView>(R.id.button_ok).apply {
            // dismiss() leads to onDismiss, so both the button and Back reach the listener.
            setOnClickListener { dismiss() }
            requestFocus()
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super, so the dialog is already closed when the listener resumes start-up.
        listener?.onListener()
    }
}
