/*
 * The presenter registers itself through setPresenter. Button clicks and dialog actions call it,
 * and its answers come back through the BirthdayView callbacks. Info fills the title, the
 * description and the event id. "Open a gift" sends that id and shows the answer's message in a
 * notice dialog. The gift list is stripped of null entries before YourPrizeFragment shows it. The
 * presenter's subscriptions are dropped in onDestroy.
 */
package vn.brivinia.mytvb2c.views.mytv_birthday

import android.os.Bundle
import android.widget.TextView
import com.google.gson.JsonObject
import unnamed.BirthdayActivityContract
import unnamed.BirthdayPresenter2
import unnamed.BirthdayView
import unnamed.LogScreen
import unnamed.RewardCongratulationDialog
import unnamed.RuleDialog
import unnamed.YourPrizeFragment
import unnamed.getString
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.ApiCallbackActivity
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckStatus
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseGalaxy
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseTelcoCard
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts

/**
 * The birthday event screen ServiceNavigator opens for result 1324 (BirthdayPresenter2): the
 * event's title and text, "open a gift", the user's prizes (YourPrizeFragment, which finishes this
 * screen with the content to play for a Galaxy prize) and the rules (RuleDialog).
 */
class BirthdayActivity : ApiCallbackActivity(), BirthdayView {

    /**
     * Null until BirthdayPresenter2 calls setPresenter. Every use goes through ?., so a call made
     * while it is null does nothing.
     */
    private var presenter: BirthdayActivityContract? = null

    /**
     * Stays 0 until onDataBirthdayInfo arrives, so opening a gift before then sends id 0.
     */
    private var birthdayId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_birthday)
        // The presenter registers itself through setPresenter.
        BirthdayPresenter2(this)
        // The rule dialog below is given these same two actions, so opening a gift or listing
        // prizes from it behaves exactly like these buttons.
        findViewById<TextView>(R.id.btn_open_gift).setOnClickListener { openGift() }
        findViewById<TextView>(R.id.btn_your_prize).setOnClickListener { presenter?.getBirthdayGifts() }
        findViewById<TextView>(R.id.btn_rule).setOnClickListener {
            RuleDialog({ openGift() }, { presenter?.getBirthdayGifts() }).show(supportFragmentManager, "RuleFragment")
        }
        // Gives the "open a gift" button the initial focus.
        findViewById<TextView>(R.id.btn_open_gift).requestFocus()
        // Must come after BirthdayPresenter2(this): before that the presenter is null and the info
        // would silently not load.
        presenter?.getBirthdayInfo()
    }

    override fun onDestroy() {
        // Drops the presenter's pending requests before the activity is torn down, so no answer
        // reaches a destroyed screen.
        presenter?.unsubscribe()
        super.onDestroy()
    }

    private fun openGift() {
        presenter?.getBirthdayOpen(birthdayId)
    }

    override fun onDataBirthdayInfo(data: JsonObject) {
        // A missing or non-numeric id falls back to 0. For example "15" gives 15, and "abc" gives
        // 0.
        birthdayId = data.getString("id", "0").toIntOrNull() ?: 0
        findViewById<TextView>(R.id.txt_title).text = data.getString("title")
        findViewById<TextView>(R.id.txt_description).text = data.getString("description")
    }

    override fun onDataBirthdayOpen(code: Int, message: String, data: JsonObject?) {
        // The code and data are ignored; the server's message is shown whatever the outcome.
        showPopupNotifyMessage(message)
    }

    override fun onDataBirthdayGifts(gifts: List<BirthdayGifts?>?) {
        YourPrizeFragment(filterBirthdayGiftsList(gifts)).show(supportFragmentManager, "YourPrizeFragment")
    }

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
        // Fixed title and close label, with the customer-care note underneath. The close button
        // runs onDismiss, which does nothing extra when it is null.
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

    // The prize screen's answers, which this screen does not request.
    override fun onDataBirthdayCheckStatus(checkStatus: BirthdayCheckStatus?) {}

    override fun onDataChooseGalaxy(code: Int, message: String, data: BirthdayChooseGalaxy?) {}

    override fun onDataChooseTelcoCard(data: BirthdayChooseTelcoCard?) {}

    override fun onDataBirthdayCheckVnptMoney(data: BirthdayCheckVnptMoney?) {}

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        // The safe cast leaves presenter null for an object of any other type, which turns every
        // button into a no-op.
        this.presenter = presenter as? BirthdayActivityContract
    }
}
