/*
 * Collects the OTP of the add-device flow. The field opens a number keyboard seeded with its text,
 * and confirm checks a non-empty OTP against the otp id in the arguments. The second button asks
 * for a new OTP for the phone in the arguments, and both requests go through the host activity's
 * presenter.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.managedevice.ManageDeviceAddNewDeviceActivity

/**
 * OTP step of adding a device: checks the OTP entered against the "data" (otp_id) argument, or
 * sends it again to the "mobile" argument.
 */
class AddNewDeviceEnterOTPFragment : InputFragment() {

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
        // The cast runs while the view is set up, so hosting this fragment in any other activity
        // throws at once rather than on the first click.
        val flow = activity() as ManageDeviceAddNewDeviceActivity
        binding.confirmButton.setOnClickListener {
            val otp = field.text.toString()
            if (TextUtils.isEmpty(otp)) {
                showMessage(R.string.enter_otp_input_empty)
            } else {
                flow.presenter.checkOtp(getStringInArguments("data"), otp)
            }
        }
        binding.secondButton.text = getString(R.string.text_resend_otp)
        binding.secondButton.setOnClickListener { flow.presenter.getOtp(getStringInArguments("mobile")) }
    }
}
