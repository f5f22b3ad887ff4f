/*
 * Collects the phone number of the add-device flow. Tapping the field opens a phone-type keyboard
 * dialog seeded with the current text, and confirm hands a non-empty number to the host activity's
 * presenter, which requests the OTP.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.managedevice.ManageDeviceAddNewDeviceActivity

/** Phone step of adding a device: the phone the OTP is sent to. */
class AddNewDeviceEnterMobileFragment : InputFragment() {

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        hideTitle()
        val field = binding.inputField
        field.hint = getString(R.string.phone)
        field.setOnClickListener {
            activity().showKeyBoard(KeyboardDialogFragment.Builder()
                .setType("phone")
                .setTitle(getString(R.string.description_enter_phone))
                .setDefVal(field.text.toString())
                .setKeyBoardCallback(SupportRegisterOtpFragment.InputFieldKeyBoardCallback(field)))
        }
        binding.confirmButton.setOnClickListener {
            val mobile = field.text.toString()
            // Only a zero-length text counts as empty, so a number made of spaces is still sent.
            if (TextUtils.isEmpty(mobile)) {
                showMessage(R.string.support_register_account_name_input)
            } else {
                (activity() as ManageDeviceAddNewDeviceActivity).presenter.getOtp(mobile)
            }
        }
    }
}
