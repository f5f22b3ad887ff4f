/*
 * The phone-number step hosted by PromotionRegisterActivity; it casts its host to that class to
 * read phoneDef and to call getOTP. When the activity supplies a default number, the field is
 * filled and locked. Otherwise, clicking the field opens a phone keyboard whose callback writes
 * each update back into the field. Confirm rejects an empty value with a message and passes
 * anything else to getOTP.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.promotion.PromotionRegisterActivity

class PhoneRegisterFragment : InputFragment() {

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        val inputField = binding.inputField

        hideTitle()
        inputField.hint = getString(R.string.phone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputField = binding.inputField

        // init default data
        val phoneDef = (activity() as PromotionRegisterActivity).phoneDef
        // A present default disables input and removes the click listener, so the keyboard can
        // never open for that field.
        if(!phoneDef.isNullOrEmpty()) {
            inputField.text = phoneDef
            inputField.enableInputData = false
            inputField.setOnClickListener(null)
        } else {
            inputField.setOnClickListener { onPhoneInputClicked(inputField, it) }
        }

        binding.confirmButton.setOnClickListener { onSubmitClicked(inputField, it) }
    }

    private fun onPhoneInputClicked(inputField: CustomInputView, view: View) {
        val value = inputField.text.toString()
        // The keyboard is seeded with the field's current text, so editing continues from what is
        // already there.
        KeyboardDialogFragment.Builder()
            .setType("phone")
            .setTitle(getString(R.string.description_enter_phone))
            .setDefVal(value)
            .setKeyBoardCallback(PhoneKeyboardCallback(inputField))
            .let {
                activity().showKeyBoard(it)
            }
    }

    private fun onSubmitClicked(inputField: CustomInputView, view: View) {
        val msisdn = inputField.text.toString()
        // Only emptiness is checked here; the number's format is not validated before getOTP.
        if (TextUtils.isEmpty(msisdn)) {
            showMessage(R.string.support_register_account_name_input)
            return
        }

        (activity as PromotionRegisterActivity).getOTP(msisdn)
    }

    internal class PhoneKeyboardCallback(
        private val inputField: CustomInputView
    ) : KeyboardCallback {

        override fun onKeyBoardUpdate(value: String) {
            // Each update replaces the whole field text with the keyboard's full current value.
            inputField.text = value
        }

        override fun onKeyBoardShow() {}

        override fun onKeyBoardHide() {}
    }
}
