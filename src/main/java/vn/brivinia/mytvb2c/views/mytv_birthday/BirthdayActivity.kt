package vn.brivinia.mytvb2c.views.mytv_birthday

import unnamed.LogScreen
import unnamed.RewardCongratulationDialog
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts

/**
 * The birthday event screen ServiceNavigator opens for result 1324 and the birthday fragments run
 * in; its content is not in the sources.
 */
class BirthdayActivity : BaseActivity() {

    /** The gifts the server sent, without the null entries. */
    fun filterBirthdayGiftsList(gifts: List<BirthdayGifts?>?): List<BirthdayGifts> =
        gifts?.filterNotNull() ?: emptyList()

    /**
     * Shows [message] (HTML) in the birthday notice dialog with a single close button; closing it
     * runs [onDismiss]. [logScreen] is the screen the dialog logs itself as.
     */
    fun showPopupNotifyMessage(
        message: String,
        logScreen: LogScreen = LogScreen.UNDEFINED,
        onDismiss: (() -> Unit)? = null
    ) {
        RewardCongratulationDialog(
            type = 1,
            title = "THÔNG BÁO",
            subTitle = message,
            note = getString(R.string.bd_note_cskh),
            positiveText = "Đóng",
            logScreen = logScreen,
            positive = onDismiss
        ).show(supportFragmentManager, "RewardCongratulationDialog")
    }
}
