/*
 * Copies each value the keyboard reports into the given input field and ignores show and hide
 * events.
 */
package unnamed

import vn.brivinia.mytvb2c.widget.CustomInputView

class PasswordKeyboardCallback(private val inputField: CustomInputView) : KeyboardCallback {
    override fun onKeyBoardUpdate(value: String) {
        inputField.setText(value)
    }

    override fun onKeyBoardHide() {
    }

    override fun onKeyBoardShow() {
    }
}
