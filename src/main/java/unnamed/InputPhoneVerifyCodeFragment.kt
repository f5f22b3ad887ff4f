/*
 * Collects a phone number and a password for a change-info flow, using an on-screen keyboard
 * dialog instead of typing straight into the fields. Tapping either field opens a
 * KeyboardDialogFragment preset with the field's current text. A callback object copies each
 * keyboard update back into that field. The submit button reads both fields, stops at the first
 * empty one with a message, and otherwise passes the hashed password and the phone to the host
 * activity's presenter. The fragment must therefore be hosted by FimPlusChangeInfoFlowActivity, or
 * the cast in onSubmitClicked throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.extra_product.fimplus.activity.FimPlusChangeInfoFlowActivity

class InputPhoneVerifyCodeFragment : BaseScreenFragment() {

    /**
     * Null until the first onCreateView; after that it holds the same inflated layout for the
     * fragment's lifetime, so later view creations reuse it.
     */
    private var binding: InputPhoneVerifyCodeFragmentBinding? = null

    /**
     * The dialog starts from the text already in phoneInput, and PhoneKeyBoardCallback writes
     * every update back into phoneInput, so the field always shows the keyboard's latest value.
     */
    private fun onPhoneClicked(binding: InputPhoneVerifyCodeFragmentBinding, fragment: InputPhoneVerifyCodeFragment, view: View) {
        val currentText = binding.phoneInput.text.toString()
        val keyboardBuilder = KeyboardDialogFragment.Builder()
                .setType("phone")
                .setTitle(fragment.getString(R.string.description_enter_phone))
                .setMessageError(fragment.getString(R.string.phone_number_invalid))
                .setDefVal(currentText)
                .setKeyBoardCallback(PhoneKeyBoardCallback(binding))

        fragment.activity()
                .showKeyBoard(keyboardBuilder)
    }

    /**
     * Works like onPhoneClicked, but for passwordInput, and no error message is configured for the
     * password keyboard.
     */
    private fun onPasswordClicked(binding: InputPhoneVerifyCodeFragmentBinding, fragment: InputPhoneVerifyCodeFragment, view: View) {
        val currentPassword: String = binding.passwordInput.text.toString()

        val keyboardBuilder = KeyboardDialogFragment.Builder()
                .setType("password_text")
                .setTitle(fragment.getString(R.string.mytv_password_input_description))
                .setDefVal(currentPassword)
                .setKeyBoardCallback(PasswordKeyBoardCallback(binding))

        fragment.activity()
                .showKeyBoard(keyboardBuilder)
    }

    private fun onBackClicked(fragment: InputPhoneVerifyCodeFragment, view: View) {
        fragment.activity().onBackPressed()
    }

    /**
     * The phone is checked before the password, so if both are empty only the phone message is
     * shown; each failed check returns before the presenter is called.
     */
    private fun onSubmitClicked(binding: InputPhoneVerifyCodeFragmentBinding, fragment: InputPhoneVerifyCodeFragment, view: View) {
        val phone: String = binding.phoneInput.text.toString()
        val password: String = binding.passwordInput.text.toString()

        if (phone.isEmpty()) {
            fragment.showMessage(R.string.support_register_account_name_input)
            return
        }

        if (password.isEmpty()) {
            fragment.showMessage(R.string.mytv_password_input_empty)
            return
        }

        // The password is sent as its MD5 hash
        val activity = (fragment.activity() as FimPlusChangeInfoFlowActivity)
        activity
                .presenter
                .submitMobile(password.toMd5(), phone)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflation and setupView run only on the first call; later calls return the same root, so
        // click listeners are attached once and the entered values survive view recreation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fimplus_input_phone_verify_code, container, false)
            setupView(binding!!)
        }
        return binding!!.root
    }

    /**
     * Every listener and keyboard callback captures the same binding, so values typed through the
     * dialogs end up in the fields that onSubmitClicked reads.
     */
    fun setupView(binding: InputPhoneVerifyCodeFragmentBinding) {
        binding.phoneInput.setHint(getString(R.string.phone))
        binding.phoneInput.setOnClickListener { view ->
            onPhoneClicked(binding, this@InputPhoneVerifyCodeFragment, view)
        }

        binding.passwordInput.inputFormat = "password"
        binding.passwordInput.setHint(getString(R.string.password))
        binding.passwordInput.setOnClickListener { view ->
            onPasswordClicked(binding, this@InputPhoneVerifyCodeFragment, view)
        }

        binding.backButton.setOnClickListener { view ->
            onBackClicked(this@InputPhoneVerifyCodeFragment, view)
        }

        binding.submitButton.setOnClickListener { view ->
            onSubmitClicked(binding, this@InputPhoneVerifyCodeFragment, view)
        }
    }


    /**
     * Only onKeyBoardUpdate has an effect; show and hide events are ignored.
     */
    class PhoneKeyBoardCallback(val binding: InputPhoneVerifyCodeFragmentBinding) : KeyboardCallback {
        override fun onKeyBoardUpdate(value: String) {
            binding.phoneInput.setText(value)
        }

        override fun onKeyBoardHide() {
        }

        override fun onKeyBoardShow() {
        }
    }

    /**
     * Same as PhoneKeyBoardCallback, but it writes into passwordInput.
     */
    class PasswordKeyBoardCallback(val binding: InputPhoneVerifyCodeFragmentBinding) : KeyboardCallback {
        override fun onKeyBoardUpdate(value: String) {
            binding.passwordInput.setText(value)
        }

        override fun onKeyBoardHide() {
        }

        override fun onKeyBoardShow() {
        }
    }

    companion object {
        fun newInstance(): InputPhoneVerifyCodeFragment {
            return InputPhoneVerifyCodeFragment()
        }
    }
}
