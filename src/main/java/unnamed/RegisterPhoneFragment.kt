/*
 * Handles the phone-number input step of an extra-product flow. Tapping the field opens a
 * phone-type keyboard dialog whose callback writes each value back into the field. On confirm,
 * empty input shows a message; otherwise a CONTINUE behaviour is logged and the host activity is
 * asked for an OTP for that number. The bill number given to newInstance is stored in the
 * arguments and attached to the behaviour logs.
 */
package unnamed

import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf

import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.extra_product.common.CommonExtraProductFlowActivity

class RegisterPhoneFragment : InputFragment() {
    /**
     * Reads the bill_number argument that newInstance stored.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem = LogBehaviourItem().apply {
            this.billNumber = getStringInArguments("bill_number")
        }

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        val inputField = binding.inputField
        // Hide title
        hideTitle()
        inputField.hint = getString(R.string.phone)
        inputField.setOnClickListener { onPhoneInputClick(inputField, this, it) }
        binding.confirmButton.setOnClickListener { onContinueClick(inputField, this, it) }
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.EXTRA_PACKAGE_REGISTER_PHONE_INPUT

    companion object {
        fun newInstance(billNumber: String): RegisterPhoneFragment {
            val mutableListOf = mutableListOf<Pair<String, Any?>>()
            mutableListOf.add(Pair("bill_number", billNumber))
            return RegisterPhoneFragment().apply { arguments = bundleOf(*mutableListOf.toTypedArray()) }
        }

        @JvmStatic
        fun onPhoneInputClick(inputField: CustomInputView, f: RegisterPhoneFragment, v: View) {
            val text = inputField.text.toString()
            // The dialog starts with the field's current text, so reopening it lets the user edit
            // the number already entered.
            val keyDialog = KeyboardDialogFragment.Builder()
                .setType("phone")
                .setTitle(f.getString(R.string.description_enter_phone))
                .setDefVal(text)
                .setKeyBoardCallback(KeyBoardCallback(inputField))
            f.activity().showKeyBoard(keyDialog)
        }

        @JvmStatic
        fun onContinueClick(inputField: CustomInputView, f: RegisterPhoneFragment, v: View) {
            val value = inputField.text.toString()
            if (TextUtils.isEmpty(value)) {
                f.showMessage(R.string.support_register_account_name_input)
            } else {
                // The cast requires the host to be CommonExtraProductFlowActivity; any other host
                // throws ClassCastException here.
                f.submitLogBehaviourWithAction(LogBehaviourAction.CONTINUE, f.provideLogBehaviourItemProperty)
                (f.activity() as CommonExtraProductFlowActivity).getOtp(value)
            }
        }
    }

    /**
     * Only update events do anything, copying each value into the field; show and hide events are
     * ignored.
     */
    private class KeyBoardCallback(val inputField: CustomInputView) : KeyboardCallback {
        override fun onKeyBoardUpdate(value: String) {
            inputField.text = value

        }

        override fun onKeyBoardHide() {}

        override fun onKeyBoardShow() {}
    }

}
