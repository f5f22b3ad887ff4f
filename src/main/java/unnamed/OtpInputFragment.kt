/*
 * Collects an OTP in an input field through a numeric keyboard dialog, and on confirm passes it to
 * the hosting PromotionRegisterActivity's pay.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.promotion.PromotionRegisterActivity

class OtpInputFragment : InputFragment() {
    /**
     * Copies each keyboard update into the input field; showing and hiding need no action.
     */
    internal class InputKeyboardCallback(private val mInputField: CustomInputView) :
        KeyboardCallback {
        override fun onKeyBoardHide() {}
        override fun onKeyBoardShow() {}
        override fun onKeyBoardUpdate(value: String) {
            mInputField.setText(value)
        }
    }

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        binding.tipText.text = getString(R.string.support_register_otp_tip)
        val inputField = binding.inputField
        inputField.hint = getString(R.string.support_register_account_otp)
        inputField.setOnClickListener { v1 -> openKeyboard(inputField, v1) }
        binding.confirmButton.setOnClickListener { v1 -> onSubmitClicked(inputField, v1) }
    }

    private fun openKeyboard(inputField: CustomInputView, view: View) {
        val value = inputField.text.toString()
        // The keyboard opens prefilled with the field's current text, so earlier input can be
        // edited.
        val builder = KeyboardDialogFragment.Builder()
            .setType("number")
            .setTitle(getString(R.string.support_register_account_otp_input))
            .setDefVal(value)
            .setKeyBoardCallback(InputKeyboardCallback(inputField))
        activity().showKeyBoard(builder)
    }

    private fun onSubmitClicked(inputField: CustomInputView, view: View) {
        val value = inputField.text.toString()
        // Empty input shows a message instead of submitting. Otherwise the host must be a
        // PromotionRegisterActivity, since the cast throws for any other activity.
        if (TextUtils.isEmpty(value)) {
            this.showMessage(R.string.enter_otp_input_empty)
        } else {
            val act = activity() as PromotionRegisterActivity
            act.pay(value)
        }
    }
}
