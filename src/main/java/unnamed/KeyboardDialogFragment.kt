/*
 * Shows a full-screen keyboard dialog whose settings and callback live only in the fragment's
 * builder field. onViewCreated picks one of three keyboard views by type, shows it, and wires its
 * key and delete events to the value string, which showValue renders. OK either shows the error
 * text or hands the value to the callback and dismisses, and every dismissal that has a builder
 * reports onKeyBoardHide.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.widget.KeyBoardLogin

/**
 * The on-screen keyboard dialog (BaseActivity.showKeyBoard): the title, the text typed so far
 * (starting from the builder's value; a password shows stars) and the login keyboard of the type
 * ("phone" and "number": digits; "password_text": digits, letters and symbols; "text" and
 * "text_simple": digits and letters). OK hands the text to the callback and closes; with
 * setCheckNotNull(true) an empty text shows the error message and the dialog stays.
 */
class KeyboardDialogFragment : AppDialogFragment() {

    class Builder {
        var type: String = "text"
        var title: String = ""
        var defVal: String = ""
        var messageError: String = ""
        var checkNotNull: Boolean = false
        var callback: KeyboardCallback? = null

        fun setType(type: String?) = apply { this.type = type ?: "text" }

        fun setTitle(title: String?) = apply { this.title = title ?: "" }

        fun setDefVal(defVal: String?) = apply { this.defVal = defVal ?: "" }

        fun setMessageError(messageError: String?) = apply { this.messageError = messageError ?: "" }

        fun setCheckNotNull(checkNotNull: Boolean) = apply { this.checkNotNull = checkNotNull }

        fun setKeyBoardCallback(callback: KeyboardCallback?) = apply { this.callback = callback }

        /**
         * The builder is kept as a field rather than in the fragment arguments, so it is lost if
         * the system re-creates the fragment.
         */
        fun build(): KeyboardDialogFragment = KeyboardDialogFragment().also { it.builder = this }
    }

    private var builder: Builder? = null
    private var value: String = ""

    private lateinit var inputField: CustomTextView
    private lateinit var textError: CustomTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_keyboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder (with its callback) is not kept across a re-creation: the dialog just closes.
        val config = builder ?: run { dismissAllowingStateLoss(); return }

        view.findViewById<CustomTextView>(R.id.title).text = config.title
        inputField = view.findViewById(R.id.input_field)
        textError = view.findViewById(R.id.text_error)

        // An unknown type string also gets the simple keyboard, and only the chosen keyboard is
        // made visible here.
        val keyboard: KeyBoardLogin = view.findViewById(
            when (config.type) {
                "phone", "number" -> R.id.keyboard_number
                "password_text" -> R.id.keyboard_password
                else -> R.id.keyboard_simple
            }
        )
        keyboard.visibility = View.VISIBLE
        keyboard.setOnCharacterUpdate {
            value += it
            showValue()
        }
        keyboard.setOnDeleteCharacterListener {
            // Delete on an empty value changes nothing but still hides the error; "123" becomes
            // "12".
            if (value.isNotEmpty()) value = value.substring(0, value.length - 1)
            showValue()
        }

        view.findViewById<View>(R.id.button_ok).setOnClickListener { onOkClick(config) }

        // The default value replaces anything typed so far and is shown before the callback learns
        // the keyboard is up.
        value = config.defVal
        showValue()
        keyboard.requestFocus()
        config.callback?.onKeyBoardShow()
    }

    private fun showValue() {
        // Masking uses the value's length, so "abc" shows as "***". Showing any value also hides
        // an earlier error.
        inputField.text = if (builder?.type == "password_text") "*".repeat(value.length) else value
        textError.visibility = View.GONE
    }

    private fun onOkClick(config: Builder) {
        // Text of only whitespace counts as empty here, yet the untrimmed value is what reaches
        // the callback.
        if (config.checkNotNull && value.trim().isEmpty()) {
            textError.text = config.messageError
            textError.visibility = View.VISIBLE
            return
        }
        config.callback?.onKeyBoardUpdate(value)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After OK, this runs after onKeyBoardUpdate. It also runs for other dismissals, but does
        // nothing when the dialog closed for lack of a builder.
        builder?.callback?.onKeyBoardHide()
    }
}
