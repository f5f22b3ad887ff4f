/*
 * Full-screen dialog that shows a birthday gift and lets the user type digits on an on-screen
 * numeric keypad. The keypad fragment is placed in the dialog's frame and edits phoneNumber
 * through append and delete callbacks. Pressing down on the keypad moves focus to the gift title.
 * Continue hands a string to the caller's callback and then dismisses, while back logs the action
 * and dismisses.
 */
package unnamed

import androidx.databinding.ObservableField
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts

class GiftRewardDialog(
    val gift: BirthdayGifts,
    private val onContinueCallback: (String) -> Unit
) : BaseDialogFragment<BirthdayGiftsBinding>() {
    /**
     * Starts as an empty string, which the keypad's append callback extends one character at a
     * time.
     */
    val phoneNumber = ObservableField<String>("")

    override fun getLogBHScreen() = LogScreen.BIRTHDAY_CHOOSE_GIFT_VNPT_MONEY
    override fun layoutId() = R.layout.dialog_get_vnpt_money_reward

    override fun setupViews() {
        with(binding) {
            setDialog(this@GiftRewardDialog)
            val dataCopy = gift
            // dataCopy refers to the same object as gift, so the converted expiry date is written
            // onto gift itself before binding. A null date is converted as an empty string.
            dataCopy.exprireDate = ErrorCodeHelper.convertDate(dataCopy.exprireDate ?: "")
            setData(dataCopy)
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frameNumericKeypad,
                NumericKeypadFragment(
                    {
                        phoneNumber.set(phoneNumber.get() + it)
                    },
                    {
                        // dropLast on an empty string returns an empty string, so deleting with
                        // nothing typed leaves the field empty.
                        phoneNumber.set(phoneNumber.get()?.dropLast(1))
                    },
                    onDpadDownListener = {
                        binding.giftTitle.requestFocus()
                    }
                ).newInstance(
                    R.drawable.bg_focus_numeric_yellow,
                    R.color.text_color_selector,
                    R.drawable.bg_focus_image_key_delete_yellow
                )
            ).commit()
    }

    override fun setFullScreen() = true
    override fun setBackgroundDialog() = R.drawable.background_birthday_dialog

    fun onContinueClick() {
        // The callback receives the typed phone number (the field the binding keeps on
        // phoneNumber). An empty string is passed when the text is null.
        onContinueCallback((binding.giftValue.text ?: "").toString())
        dismiss()
    }

    fun onBackClick() {
        // Only the back path submits a behaviour log before dismissing.
        submitLogBehaviourWithAction(LogBehaviourAction.BACK)
        dismiss()
    }

    companion object
}
