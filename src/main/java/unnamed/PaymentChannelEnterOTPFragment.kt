/*
 * Configures InputFragment's shared input screen for the OTP step, after super.setupView has run.
 * The field opens a numeric keyboard dialog seeded with its current text, and its callback writes
 * the result back into the field. Confirm passes the field's text to the flow activity's
 * performOSendOTP. The second button calls confirmPayment(true).
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity

/** OTP step of the DigiLife TKC payment: pays with the OTP entered or asks for it again. */
class PaymentChannelEnterOTPFragment : InputFragment() {

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        binding.tipText.text = getString(R.string.support_register_otp_tip)
        val field = binding.inputField
        field.hint = getString(R.string.support_register_account_otp)
        field.setOnClickListener {
            activity().showKeyBoard(KeyboardDialogFragment.Builder()
                .setType("number")
                .setTitle(getString(R.string.support_register_account_otp_input))
                .setDefVal(field.text.toString())
                .setKeyBoardCallback(SupportRegisterOtpFragment.InputFieldKeyBoardCallback(field)))
        }
        // The fragment works only inside RegisterProductDigiLifeFlowActivity; any other host
        // throws ClassCastException as soon as setupView runs.
        val flow = activity() as RegisterProductDigiLifeFlowActivity
        // The text is read at click time, so the last value the keyboard callback wrote is what
        // gets sent.
        binding.confirmButton.setOnClickListener { flow.performOSendOTP(field.text.toString()) }
        binding.secondButton.text = getString(R.string.text_resend_otp)
        binding.secondButton.setOnClickListener { flow.confirmPayment(true) }
    }
}
