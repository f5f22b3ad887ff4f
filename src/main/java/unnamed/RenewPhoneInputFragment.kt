/*
 * Asks for a phone number in the renew-promotion flow. Tapping the field opens a phone-type
 * keyboard dialog filled with the current text. PhoneKeyBoardCallback writes each update back into
 * the field. Confirm sends a non-empty number to the host activity's getOTP, so the host must be a
 * RenewPromotionFlowActivity, or the cast throws.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.renew.RenewPromotionFlowActivity

class RenewPhoneInputFragment : InputFragment() {
    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        binding.inputField.apply {
            // hideTitle is called on the fragment, not on the input view, despite being inside the
            // apply block.
            this@RenewPhoneInputFragment.hideTitle()
            hint = getString(R.string.phone)
            setOnClickListener(View.OnClickListener {
                val data = text.toString()
                activity().showKeyBoard(KeyboardDialogFragment.Builder()
                        .setType("phone")
                        .setTitle(getString(R.string.description_enter_phone))
                        .setDefVal(data)
                        .setKeyBoardCallback(PhoneKeyBoardCallback(binding.inputField))
                )
            })
        }
        binding.confirmButton.setOnClickListener {
            val phoneNumber = binding.inputField.text.toString()
            // The text here is never null, so this only rejects "". A number made only of spaces
            // is passed on to getOTP unchanged.
            if (TextUtils.isEmpty(phoneNumber)) {
                showMessage(R.string.support_register_account_name_input)
            } else {
                (activity() as RenewPromotionFlowActivity).getOTP(phoneNumber)
            }
        }
    }

    /**
     * Copies every keyboard update straight into the field, so the field mirrors the dialog while
     * typing; show and hide need no action.
     */
    class PhoneKeyBoardCallback(private val inputField: CustomInputView) : KeyboardCallback {
        override fun onKeyBoardShow() {

        }

        override fun onKeyBoardUpdate(value: String) {
            inputField.text = value
        }

        override fun onKeyBoardHide() {

        }
    }

    companion object {
        fun newInstance() = RenewPhoneInputFragment()
    }
}
