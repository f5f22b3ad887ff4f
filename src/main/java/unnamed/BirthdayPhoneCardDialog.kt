/*
 * A full-screen dialog that shows a birthday phone-card gift with a formatted expiry date and a
 * list of card suppliers, then hands the chosen supplier back through the onContinueClick
 * constructor callback. setupViews binds the dialog and gift to the layout and wires a supplier
 * adapter: an item click records the selection, and a right action moves focus to the continue
 * button. Continue passes that selection to the callback and dismisses. Back logs a BACK action
 * and dismisses without calling the callback.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts
import vn.brivinia.mytvb2c.model.birthday.CardSupplierModel

class BirthdayPhoneCardDialog(gift: BirthdayGifts, val onContinueClick: (CardSupplierModel?) -> Unit?) :
    BaseDialogFragment<DialogGetPhoneCardRewardBinding>() {

    private val gift: BirthdayGifts = gift
    /**
     * This has to be read here, before setupViews runs; if it were read after the gift is
     * rewritten it would already hold the formatted value, and convertDate would be applied a
     * second time.
     */
    private val rawExpireDate = gift.exprireDate
    private lateinit var adapter: CardSupplierAdapter
    /**
     * Stays null until a supplier item is clicked, so pressing continue with no selection calls
     * the callback with null.
     */
    private var selectedSupplier: CardSupplierModel? = null

    companion object

    fun onBackClick() {
        submitLogBehaviourWithAction(LogBehaviourAction.BACK)
        dismiss()
    }

    fun onContinueClick() {
        // The callback runs before dismiss, while the dialog is still attached.
        onContinueClick.invoke(selectedSupplier)
        dismiss()
    }

    override fun setupViews() {
        binding.apply {
            setDialog(this@BirthdayPhoneCardDialog)
        }
        // This rewrites exprireDate on the shared gift object from the original value kept at
        // construction; the original is put back when the view is destroyed. A null date is passed
        // as an empty string.
        binding.data = gift.apply {
            exprireDate = ErrorCodeHelper.convertDate(rawExpireDate ?: "")
        }
        // onRightClick sends focus straight to the continue button so the user can leave the
        // supplier list.
        adapter = CardSupplierAdapter(3,itemClick = {
            selectedSupplier = it
        },onRightClick = {
            binding.continueButton.requestFocus()
        })
        // The suppliers are fixed here with ids 1 to 3; the selection handed to the callback is
        // one of these objects.
        adapter.submitList(
            listOf(
                CardSupplierModel(1, "Vinaphone", R.drawable.logo_vinaphone),
                CardSupplierModel(2, "Mobifone", R.drawable.logo_mobifone),
                CardSupplierModel(3, "Viettel", R.drawable.logo_viettel)
            )
        )
        binding.supplierList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gift.exprireDate = rawExpireDate
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.BIRTHDAY_CHOOSE_GIFT_PHONE_CARD

    override fun layoutId(): Int = R.layout.dialog_get_phone_card_reward

    override fun setBackgroundDialog(): Int {
        return R.drawable.background_birthday_dialog
    }

    override fun setFullScreen(): Boolean {
        return true
    }
}
