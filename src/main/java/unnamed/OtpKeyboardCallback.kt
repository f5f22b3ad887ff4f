/*
 * Copies each value typed on the keyboard into the given input field, and ignores show and hide
 * events.
 */
package unnamed

import vn.brivinia.mytvb2c.widget.CustomInputView

class OtpKeyboardCallback(private val inputField: CustomInputView) : KeyboardCallback {
    override fun onKeyBoardShow() {}

    override fun onKeyBoardHide() {}

    override fun onKeyBoardUpdate(value: String) {
        inputField.text = value
    }
}
