/*
 * OTP entry screen of the login flow, driven by its hosting LoginActivity. An on-screen keyboard
 * appends or deletes characters in the input field, Continue hands the field's value to the
 * activity's saveOTP and Resend calls its resendOTP. setupView starts the activity's OTP timer;
 * the other public methods let the activity update the countdown text, toggle the resend button
 * and clear the input.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.login.activities.LoginActivity

class OtpFragment : BaseScreenFragment() {

    private var binding: FragmentLoginOtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across calls, so the view is inflated and setupView wired only on
        // the first call for this instance.
        if (binding == null) {
            binding = FragmentLoginOtpBinding.inflate(inflater, container, false)
            setupView()
        }

        return binding!!.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The keyboard gets the key first; DPAD_DOWN is taken here only while focus is inside the
        // keyboard, moving it to Continue.
        if (event != null && binding!!.keyBoard.dispatchKeyEvent(event)) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (binding!!.keyBoard.focusedChild != null) {
                binding!!.buttonContinue.requestFocus()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun omTimerTick(second: Int) {
        // Ticks can arrive after the fragment is detached, when getString would need a context it
        // no longer has.
        if (!isAdded) return
        binding!!.textReSendOtp.visibility = View.VISIBLE
        // The seconds count fills the format argument, then the text is rendered as HTML, e.g. 30
        // shows the remaining 30 seconds.
        binding!!.textReSendOtp.text =
            String.format(getString(R.string.text_resend_otp_after), second).toHtml()
    }

    fun setupView() {
        binding!!.textOtpSentToPhone.text =
            getStringInArguments("message").toHtml()

        binding!!.keyBoard.setOnCharacterUpdate {
            binding!!.inputField.append(it)
        }

        binding!!.keyBoard.setOnDeleteCharacterListener {
            binding!!.inputField.deleteLast()
        }

        binding!!.buttonResend.setOnClickListener {
            (activity() as LoginActivity).resendOTP()
        }

        binding!!.buttonContinue.setOnClickListener {
            (activity() as LoginActivity).saveOTP(
                binding!!.inputField.value
            )
        }

        (activity() as LoginActivity).startTimerOTP()
    }

    fun showButtonReSendOTP() {
        // The countdown text is hidden so it does not show beside the resend button.
        binding!!.textReSendOtp.visibility = View.GONE
        binding!!.buttonResend.visibility = View.VISIBLE
    }

    fun hideButtonReSendOTP() {
        binding!!.buttonResend.visibility = View.GONE
    }

    companion object {

        /**
         * The "message" key is what setupView reads for the sent-to-phone text.
         */
        fun newInstance(message: String) : OtpFragment {
            return OtpFragment().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                }
            }
        }
    }

    fun reset() {
        binding!!.inputField.reset()
    }
}
