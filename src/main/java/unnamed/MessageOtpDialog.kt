/*
 * Keeps the typed characters in the private code string. Each keyboard press either appends a
 * character or drops the last one, then writes the whole string back to the field. The message
 * argument set by newInstance is rendered as HTML. Continue does nothing until code holds at least
 * one character; after that it dismisses and hands code to the navigator. The host activity must
 * be a MainActivity, or the cast on continue fails.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.KeyBoardLogin

/**
 * The tele-conference service's OTP dialog (ServiceNavigator, HOI_NGHI_TRUYEN_HINH): the service's
 * message, the code the user got typed on the on-screen keyboard, and continue, which opens the
 * conference of that code (ServiceNavigator.startConferenceTV); the server's answer to it decides.
 */
class MessageOtpDialog : BaseDialogFragment5() {

    private var code = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message_otp, container, false)
        val field = view.findViewById<TextView>(R.id.otp_value)
        view.findViewById<TextView>(R.id.tv_message).text = getStringInArguments("message").toHtml()
        view.findViewById<KeyBoardLogin>(R.id.key_board).run {
            setOnCharacterUpdate { code += it; field.text = code }
            // dropLast(1) on an empty code yields an empty string, so delete on an empty field
            // just leaves it empty.
            setOnDeleteCharacterListener { code = code.dropLast(1); field.text = code }
        }
        view.findViewById<View>(R.id.button_continue).setOnClickListener {
            if (code.isEmpty()) return@setOnClickListener
            dismiss()
            ServiceNavigator.startConferenceTV(activity() as MainActivity, code)
        }
        return view
    }

    fun show(activity: BaseActivity) {
        show(activity.supportFragmentManager, "MessageOtpDialog")
    }

    companion object {
        fun newInstance(message: String) = MessageOtpDialog().apply { arguments = bundleOf("message" to message) }
    }
}
