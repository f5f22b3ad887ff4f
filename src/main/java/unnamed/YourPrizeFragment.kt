/*
 * Shows the user's birthday gifts in a full-screen dialog and sends each gift click, by prizeType,
 * either to a claim dialog or to a server status check. Clicks call presenter methods, and the
 * answers come back through the BirthdayView callbacks. Those callbacks reload the list, show a
 * popup, or hand a content result to the activity through setResultAndFinish. selectedPosition is
 * shared by the click handler and onDataBirthdayGifts, so focus goes back to the clicked row after
 * a reload. The adapter is created in setupViews, so no callback may arrive before setupViews
 * runs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.setOnFocusDirectionListenerCustom
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckStatus
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseGalaxy
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseTelcoCard
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts
import vn.brivinia.mytvb2c.views.mytv_birthday.BirthdayActivity

/**
 * The gifts given here fill the list at first; if they are null the list stays empty until
 * onDataBirthdayGifts delivers data.
 */
class YourPrizeFragment(private val gifts: List<BirthdayGifts>?) :
    BaseDialogFragment2<FragmentYourPrizeBinding, BirthdayContract>(), BirthdayView {
    /**
     * Adapter position of the last clicked gift; it starts at 0, so a reload with no click before
     * it focuses the first row.
     */
    private var selectedPosition = 0
    /**
     * Read by onDataBirthdayGifts; a read before setupViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PrizeAdapter
    // Braces end the declaration here; without them the next line's 'override' would be read as
    // the companion object's name.
    companion object {}

    override fun layoutId(): Int = R.layout.fragment_your_prize

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.BIRTHDAY_GIFT_MY_GIFT
    }

    override fun setupViews() {
        binding.setView(this)
        BirthdayPresenterImpl(this)
        adapter = PrizeAdapter { gift, pos ->
            selectedPosition = pos
            // For types 1 to 3, a nonzero status asks the server for the gift's state, and the
            // answer goes to onDataBirthdayCheckStatus; status 0 starts the claim flow. Any other
            // prizeType only records selectedPosition.
            when (gift.prizeType) {
                1 -> {
                    if (gift.status != 0){
                        presenter.getBirthdayCheckStatus(gift.id ?: 0)
                    }else{
                        // The chosen item may be null; then an empty name is logged and sent with
                        // the gift id.
                        val dialog =
                            BirthdayPhoneCardDialog(gift) { item ->
                                submitLogBehaviourWithAction(
                                    action = LogBehaviourAction.CONTINUE,
                                    prizeValue = item?.name ?: ""
                                )
                                presenter.getBirthdayChooseTelcoCard(
                                    gift.id ?: 0, item?.name ?: ""
                                )
                            }
                        dialog.show(childFragmentManager, "GetPhoneCardRewardDialog")
                    }

                }

                2 -> {
                    if (gift.status != 0){
                        presenter.getBirthdayCheckStatus(gift.id ?: 0)
                    }else{
                        // Empty input is ignored: nothing is logged or sent, so the claim does not
                        // go ahead.
                        val dialog = GiftRewardDialog(gift) { input ->
                            if (input.isNotEmpty()) {
                                submitLogBehaviourWithAction(
                                    action = LogBehaviourAction.CONTINUE,
                                    prizeValue = input
                                )
                                presenter.getBirthdayCheckVnptMoney(
                                    input,
                                    gift.id ?: 0
                                )
                            }
                        }
                        dialog.show(childFragmentManager, "GetVnptMoneyRewardDialog")
                    }

                }

                3 -> {
                    if (gift.status != 0){
                        presenter.getBirthdayCheckStatus(gift.id ?: 0)
                    }else{
                        submitLogBehaviourWithAction(
                            action = LogBehaviourAction.RECEIVE_GIFT,
                            toScreen = LogScreen.BIRTHDAY_CHOOSE_GIFT_GALAXY
                        )
                        // This local gifts hides the constructor's gifts only inside this branch.
                        val gifts = BirthdayGalaxyDialog { galaxy ->
                            submitLogBehaviourWithAction(
                                action = LogBehaviourAction.CHOOSE_GIFT,
                                prizeValue = "${galaxy.contentId}"
                            )
                            val message = getString(R.string.mess_choose_movie)
                            // Both buttons record the choice with the same contentId and gift id;
                            // only the trailing callback also returns the content to the activity
                            // and finishes it.
                            RewardCongratulationDialog(
                                2,
                                "THÔNG BÁO", "", String.format(message, galaxy.contentTitle),
                                getString(R.string.bd_note_cskh),
                                negativeText = "Không",
                                positiveText = "Xem phim",
                                logScreen = LogScreen.BIRTHDAY_CHOOSE_GALAXY_SUCCESS, positive = {
                                    presenter.getBirthdayChooseGalaxy(galaxy.contentId ?: 0, gift.id ?: 0)
                                }
                            ) {
                                presenter.getBirthdayChooseGalaxy(galaxy.contentId ?: 0, gift.id ?: 0)
                                setResultAndFinish(
                                    "${galaxy.contentId ?: 0}",
                                    "${galaxy.typeId ?: 0}", 1, galaxy.typeContentProcess ?: 0
                                )
                            }.also {dialog->
                                dialog.show(childFragmentManager, "RewardCongratulationDialog")
                            }
                        }
                        gifts.show(childFragmentManager, "GetGalaxyPlayRewardDialog")
                    }
                }
            }

        }
        // A null list is skipped here, and rows appear only once onDataBirthdayGifts submits data.
        gifts?.let { adapter.submitList(it) }
        // With no animator, list changes after a reload are drawn without item animations.
        binding.rvPrize.itemAnimator = null
        binding.rvPrize.adapter = adapter
        // Down on the last row moves focus to the close button. The index comes from the
        // constructor's list even after a reload. For example, with 5 gifts row 4 is checked, and
        // with null gifts row 0 is checked.
        binding.rvPrize.setOnFocusDirectionListenerCustom(
            down = {
                val view =
                    binding.rvPrize.layoutManager?.findViewByPosition((gifts?.size ?: 1) - 1)
                val hasFocus = view?.hasFocus() == true
                if (hasFocus) {
                    binding.btnClose.requestFocus()
                }
            }
        )
    }

    /**
     * Loading callbacks do nothing, so no loading indicator is shown while calls run.
     */
    override fun dismissLoading(loadingType: LoadingType) {}

    override fun showLoading(loadingType: LoadingType) {}

    /**
     * func is handed to the error screen for the retry action; the exit action only dismisses this
     * dialog.
     */
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        activity().showErrorWithQRCode(
            throwable,
            func,
            getString(R.string.action_retry),
            getString(R.string.action_exit)
        ) {
            dismiss()
        }
    }

    /**
     * The activity filters the list first. After the diff is applied, a 100 ms delay lets the rows
     * lay out, then the list scrolls to selectedPosition and focuses it. For example, a click on
     * row 3 is followed by a reload and row 3 is focused again. If the new list is shorter,
     * findViewByPosition returns null and nothing takes focus.
     */
    override fun onDataBirthdayGifts(gifts: List<BirthdayGifts?>?) {
        val giftFilter = (requireActivity() as BirthdayActivity).filterBirthdayGiftsList(gifts)
        CoroutineScope(Dispatchers.Main).launch {
            adapter.submitList(giftFilter) {
                binding.rvPrize.postDelayed({
                    binding.rvPrize.layoutManager?.scrollToPosition(selectedPosition)
                    binding.rvPrize.layoutManager?.findViewByPosition(selectedPosition)?.requestFocus()
                }, 100)
            }
        }
    }

    override fun onDataBirthdayCheckStatus(checkStatus: BirthdayCheckStatus?) {
        // A null checkStatus falls to the else branch and shows an empty message after a reload.
        when (checkStatus?.typeScreen) {
            1 -> {
                // {0} is the prize value, {1} the expire date
                (requireActivity() as BirthdayActivity).showPopupNotifyMessage(
                    checkStatus.message?.replace(
                        "{0}",
                        "<b>${checkStatus.data?.prizeValueText}</b>",
                    )?.replace(
                        "{1}", ErrorCodeHelper.convertDate(
                            checkStatus.data?.expireDate ?: "..."
                        )
                    ) ?: ""
                )
            }

            2 -> {
                val phone = checkStatus.data?.payVnptPhone ?: ""
                val telco = checkStatus.data?.tdtTelco ?: ""
                val prize = checkStatus.data?.prizeValueText ?: ""
                val seri = checkStatus.data?.tdtPinCode ?: ""
                val code = checkStatus.data?.tdtSerial ?: ""
                // Type 4 shows the card details; positiveText is its only button label.
                RewardCongratulationDialog(
                    type = 4,
                    title = "THÔNG BÁO", subTitle = "", icon = "",
                    note = getString(R.string.bd_note_cskh),
                    payVnptPhone = phone,
                    payTdtTelco = telco,
                    prizeValueText = prize,
                    tdtPinCode = seri,
                    tdtSerial = code,
                    positiveText = "Đóng"
                ).also { dialog ->
                    dialog.show(this.childFragmentManager, "RewardCongratulationDialog")
                }
            }

            3 -> {
                val message = "Quý khách đã nhận được phần quà trị giá ${checkStatus.data?.prizeValueText} vào ví VNPT Money. Vui lòng kiểm tra ví số ${checkStatus.data?.payVnptPhone}."
                (requireActivity() as BirthdayActivity).showPopupNotifyMessage(message)
            }

            // Returns the content to the activity in the same form as the choice in the type-3
            // dialog, with partition fixed at 1.
            4 -> {
                setResultAndFinish(
                    "${checkStatus.data?.contentId ?: 0}",
                    "${checkStatus.data?.typeId ?: 0}",
                    1, checkStatus.data?.typeContentProcess ?: 0
                )
            }

            else -> {
                // The list is reloaded before the server message is shown, so rows reflect the new
                // state behind the popup.
                presenter.getBirthdayGifts()
                (requireActivity() as BirthdayActivity).showPopupNotifyMessage(
                    checkStatus?.message ?: ""
                )
            }
        }
    }

    override fun onDataChooseGalaxy(code: Int, message: String, data: BirthdayChooseGalaxy?) {
        // Both a success code and non-null data are required to reload; otherwise only the message
        // is shown and the list keeps its old state.
        if (isResponseCodeSuccess(code) && data != null){
            presenter.getBirthdayGifts()
        }else{
            (requireActivity() as BirthdayActivity).showPopupNotifyMessage(message)
        }
    }

    override fun onDataChooseTelcoCard(data: BirthdayChooseTelcoCard?) {
        // The list is reloaded whatever the message says, and a back action is logged only when
        // the popup is dismissed.
        presenter.getBirthdayGifts()
        (requireActivity() as BirthdayActivity).showPopupNotifyMessage(
            data?.message ?: "",
            logScreen = LogScreen.BIRTHDAY_CHOOSE_PHONE_CARD_SUCCESS,
            onDismiss = {
                logBackAction()
            }
        )
    }

    override fun onDataBirthdayCheckVnptMoney(data: BirthdayCheckVnptMoney?) {
        // Follows the same order as onDataChooseTelcoCard: reload, popup, then a back log on
        // dismiss.
        presenter.getBirthdayGifts()
        (requireActivity() as BirthdayActivity).showPopupNotifyMessage(
            data?.message ?: "",
            logScreen = LogScreen.BIRTHDAY_CHOOSE_VNPT_MONEY_SUCCESS,
            onDismiss = {
                logBackAction()
            }
        )
    }

    fun onOpenGiftClick() {
        submitLogBehaviourWithAction(
            action = LogBehaviourAction.OPEN_GIFTS,
            toScreen = LogScreen.BIRTHDAY_GIFT_HOME
        )
        // Closing this dialog leaves whatever screen the host activity shows beneath it.
        dismiss()
    }

    fun onRuleClick() {
        submitLogBehaviourWithAction(
            action = LogBehaviourAction.TERMS,
            toScreen = LogScreen.BIRTHDAY_GIFT_HOME
        )
        // The rules open on top of this dialog through its child fragment manager, so they close
        // along with it.
        RuleDialog().also { dialog ->
            dialog.show(childFragmentManager, "RuleFragment")
        }
    }

    /**
     * contentId and typeId go out as strings, partition and typeProcess as ints. RESULT_OK is set
     * before finish so the caller receives the result, and finishing the host activity also ends
     * this dialog.
     */
    fun setResultAndFinish(contentId: String, typeId: String, partition: Int, typeProcess: Int) {
        requireActivity().apply {
            val intent = Intent()
            intent.putExtra("contentId", contentId)
            intent.putExtra("typeId", typeId)
            intent.putExtra("partition", partition)
            intent.putExtra("typeProcess", typeProcess)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun logBackAction() {
        submitLogBehaviourWithAction(
            action = LogBehaviourAction.BACK
        )
    }

    /**
     * Asks the base class for a full-screen dialog.
     */
    override fun setFullScreen(): Boolean = true
}
