/*
 * Collects the OTP for a pay-per-view confirmation. The field opens a number keyboard whose
 * callback mirrors typed text into it. Confirm passes a non-empty OTP to payment() and the second
 * button asks for a resend. Both casts require the host activity to be a ConfirmPPVActivity, or
 * they throw ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.ppv.ConfirmPPVActivity

class SupportRegisterOtpFragment : InputFragment() {

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        binding.tipText.setText(getString(R.string.support_register_otp_tip))
        binding.inputField.apply {
            hint = getString(R.string.support_register_account_otp)
            setOnClickListener(View.OnClickListener {
                val data = text.toString()
                activity().showKeyBoard(KeyboardDialogFragment.Builder()
                        .setType("number")
                        .setTitle(getString(R.string.support_register_account_otp_input))
                        .setDefVal(data)
                        .setKeyBoardCallback(InputFieldKeyBoardCallback(binding.inputField))
                )
            })
        }
        // payment receives the raw text with no length or digit check beyond being non-empty;
        // whitespace still counts as input.
        binding.confirmButton.setOnClickListener {
            val otp = binding.inputField.text.toString()
            if (TextUtils.isEmpty(otp)) {
                showMessage(R.string.enter_otp_input_empty)
            } else {
                (activity() as ConfirmPPVActivity).payment(otp)
            }
        }
        binding.secondButton.setText(
                getString(R.string.text_resend_otp))
        // Resending leaves any typed OTP in the field, so the user must clear or overwrite it
        // themselves.
        binding.secondButton.setOnClickListener {
            (activity() as ConfirmPPVActivity).resendOTP()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after setupView has wired the field, so each new view starts with an empty OTP
        // rather than a restored one.
        binding.inputField.text = ""

    }

    /**
     * Copies each keyboard update into the field; show and hide events are ignored. It mirrors
     * PhoneKeyBoardCallback but is declared separately here.
     */
    class InputFieldKeyBoardCallback(private val inputField: CustomInputView) : KeyboardCallback {
        override fun onKeyBoardShow() {

        }

        override fun onKeyBoardUpdate(value: String) {
            inputField.text = value
        }

        override fun onKeyBoardHide() {

        }
    }
}
