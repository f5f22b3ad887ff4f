/*
 * Sets up a password entry screen. Tapping the input field opens a keyboard dialog prefilled with
 * the current text, and whatever is typed there is copied back into the field. The confirm button
 * logs the action and passes a non-empty password to the subclass's cancelExtraProduct.
 */
package unnamed

import android.text.TextUtils
import vn.brivinia.mytvb2c.R

abstract class PasswordInputFragment : InputFragment() {

    abstract fun cancelExtraProduct(password: String)

    override fun setupView(binding: LayoutBinding) {
        super.setupView(binding)

        hideTitle()

        binding.inputField.apply {
            inputFormat = "password"
            setHint(getString(R.string.password))

            setOnClickListener { _ ->
                val defaultPassword = text.toString()

                // Here this is the inputField from apply, because the click lambda names its
                // parameter _ and has no receiver of its own.
                activity().showKeyBoard(
                    KeyboardDialogFragment.Builder()
                        .setType("password_text")
                        .setTitle(getString(R.string.mytv_password_input_description))
                        .setDefVal(defaultPassword)
                        .setKeyBoardCallback(
                            PasswordKeyboardCallback(
                                this
                            )
                        )
                )
            }
        }

        binding.confirmButton.setOnClickListener {
            val passwordCode = binding.inputField.text.toString()

            // TextUtils.isEmpty rejects only an empty string here, so a password made of spaces
            // still passes.
            if (TextUtils.isEmpty(passwordCode)) {
                showMessage(R.string.mytv_password_input_empty)
            } else {
                // The CONTINUE action is logged before cancelExtraProduct runs.
                submitLogBehaviourWithAction(
                    LogBehaviourAction.CONTINUE,
                    provideLogBehaviourItemProperty
                )

                cancelExtraProduct(passwordCode)
            }
        }

        enableMessageGroup()
    }
}
