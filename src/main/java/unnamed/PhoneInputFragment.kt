/*
 * Lets the user type a phone number through a keyboard dialog, then either sends it to the hosting
 * ConfirmPPVActivity to request an OTP or cancels that activity's flow.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.ppv.ConfirmPPVActivity

class PhoneInputFragment : InputFragment() {

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        val field = binding.inputField
        val inst = this

        // hide title
        hideTitle()

        field.setHint(getString(R.string.phone))

        // A tap opens the phone keyboard dialog with the field's current text already filled in.
        // Each onKeyBoardUpdate writes the dialog's value back into the field, so the confirm
        // button reads whatever was typed last.
        field.setOnClickListener { v ->
            val defVal = field.text.toString()

            val builder = KeyboardDialogFragment.Builder()
                .setType("phone")
                .setTitle(getString(R.string.description_enter_phone))
                .setDefVal(defVal)
                .setKeyBoardCallback(object : KeyboardCallback {
                    override fun onKeyBoardShow() {

                    }

                    override fun onKeyBoardHide() {
                    }

                    override fun onKeyBoardUpdate(value: String) {
                        field.setText(value);
                    }
                })
            inst.activity().showKeyBoard(builder)
        }

        binding.confirmButton.setOnClickListener { v ->
            val text = field.text.toString()
            // Only empty text is rejected: a prompt is shown and nothing is sent. Text made only
            // of spaces passes this check and goes to getOTP.
            if (TextUtils.isEmpty(text)) {
                inst.showMessage(R.string.support_register_account_name_input);
                return@setOnClickListener
            }
            (inst.activity() as ConfirmPPVActivity).getOTP(text)
        }

        // This cast and the one in the confirm handler require the fragment to be hosted by
        // ConfirmPPVActivity.
        binding.secondButton.setOnClickListener { v ->
            (inst.activity() as ConfirmPPVActivity).handleFinish(Activity.RESULT_CANCELED)
        }
    }
}
