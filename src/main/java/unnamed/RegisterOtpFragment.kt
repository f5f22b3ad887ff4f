/*
 * Collects an OTP on a numeric keyboard dialog. On confirm, it logs a CONTINUE behaviour carrying
 * the bill number and passes the OTP to the host activity's register. The bill number comes from
 * the arguments set by newInstance and is read back whenever a behaviour log item is built. If the
 * field is empty, a message is shown and nothing is registered.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.widget.CustomInputView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.extra_product.common.CommonExtraProductFlowActivity

class RegisterOtpFragment : InputFragment() {
    companion object {
        /**
         * Creating the fragment through this method puts "bill_number" into the arguments, where
         * getProvideLogBehaviourItemProperty reads it.
         */
        fun newInstance(billNumber: String) = RegisterOtpFragment().apply {
            arguments = bundleOf("bill_number" to billNumber)
        }
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
        return LogBehaviourItem().apply {
            billNumber = getStringInArguments("bill_number")
        }
    }

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)
        binding.tipText.text = getString(R.string.support_register_otp_tip)
        val inputField = binding.inputField
        inputField.hint = getString(R.string.support_register_account_otp)
        inputField.setOnClickListener { v ->
            onInputFieldClick(inputField, this, v)
        }
        binding.confirmButton.setOnClickListener { v ->
            onContinueClick(inputField, this, v)
        }
    }

    private fun onInputFieldClick(
        inputField: CustomInputView,
        fragment: RegisterOtpFragment, v: View
    ) {
        // The current text is the keyboard's default value, so the dialog opens with what was
        // already entered. OtpKeyboardCallback then writes every update back into the field.
        val value = inputField.text.toString()
        val config = KeyboardDialogFragment.Builder().setType("number")
            .setTitle(fragment.getString(R.string.support_register_account_otp_input))
            .setDefVal(value).setKeyBoardCallback(OtpKeyboardCallback(inputField))
        fragment.activity().showKeyBoard(config)
    }

    private fun onContinueClick(
        inputField: CustomInputView,
        fragment: RegisterOtpFragment, v: View
    ) {
        val otp = inputField.text.toString()
        // An empty OTP stops here, so no CONTINUE log is sent and register is not called.
        if (TextUtils.isEmpty(otp)) {
            fragment.showMessage(R.string.enter_otp_input_empty)
        } else {
            // The logging happens before registration. The cast below requires the host to be a
            // CommonExtraProductFlowActivity, and any other host throws ClassCastException.
            fragment.submitLogBehaviourWithAction(
                LogBehaviourAction.CONTINUE,
                fragment.getProvideLogBehaviourItemProperty(),
            )
            (fragment.activity() as CommonExtraProductFlowActivity).register(otp)
        }
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.EXTRA_PACKAGE_REGISTER_OTP
}
