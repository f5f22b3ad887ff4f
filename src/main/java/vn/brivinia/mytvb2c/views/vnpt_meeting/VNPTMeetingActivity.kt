package vn.brivinia.mytvb2c.views.vnpt_meeting

import android.os.Bundle
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import unnamed.AppModule
import unnamed.AppNavigator
import unnamed.ErrorDialogFragment2
import unnamed.LoadingType
import unnamed.MeetingContract
import unnamed.MeetingPresenter
import unnamed.MeetingView
import unnamed.SharePreferenceImpl
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showErrorWithQRCode
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.UserMeetingModel
import vn.brivinia.mytvb2c.network.impl.MeetingLoginRepositoryImpl

/**
 * The VNPT meeting screens' activity: it holds the meeting account being logged in, logs it in
 * with the password from MeetingPasswordFragment (keeping the last login for the next time), and
 * keeps the state of the poll being answered (PollDialogFragment).
 */
class VNPTMeetingActivity : BaseActivity(), MeetingView {

    /** The meeting account name being logged in (the "username" extra, if given). */
    var username: String = ""

    /** The logged-in meeting user, once the login succeeded. */
    var userMeeting: UserMeetingModel? = null

    /** Whether the current poll has been answered; set by PollDialogFragment after a submit. */
    var isSubmitted: Boolean = false

    private var pollId: String = ""

    private var presenter: MeetingContract? = null

    private var pendingPassword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        username = intent?.getStringExtra("username").orEmpty()
        // The presenter registers itself through setPresenter.
        MeetingPresenter(this, MeetingLoginRepositoryImpl(), Dispatchers.Main)
    }

    override fun onDestroy() {
        presenter?.unsubscribe()
        super.onDestroy()
    }

    fun getSharePreferenceImpl(): SharePreferenceImpl =
        SharePreferenceImpl(AppModule.INSTANCE.provideSharePreferenceManager(this), Gson())

    /** The poll last answered here (PollDialogFragment, after a submit). */
    fun setPollId(id: String) {
        pollId = id
    }

    fun loginPassword(password: String) {
        pendingPassword = password
        presenter?.checkLogin(username, password)
    }

    override fun onCheckLogin(code: Int, message: String, data: UserMeetingModel?) {
        if (!isResponseCodeSuccess(code)) {
            showMessage(message)
            return
        }
        userMeeting = data
        // Kept so the password screen fills it in again for the same user.
        getSharePreferenceImpl().vnptMeetingUser = mapOf("a" to username, "b" to pendingPassword)
    }

    override fun onGetListMeeting(code: Int, message: String, data: List<ListMeetingModel>?) {
        if (!isResponseCodeSuccess(code)) showMessage(message)
    }

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as? MeetingContract
    }

    override fun showLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onOptionalData(optionalObj: JsonObject) {
    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        showMessage(message, getString(R.string.action_retry), ErrorDialogFragment2.Callback { func() })
    }

    override fun requireUpdateApp(message: String) {
        showMessage(message)
    }

    override fun forceUpdateApp(message: String) {
        showMessage(message, getString(R.string.close_app), ErrorDialogFragment2.Callback { finishAffinity() })
    }

    override fun requireReLogin(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { clearDataAndGotoLogin() })
    }

    override fun deviceDeletedByAnother(message: String) {
        clearData()
        showMessage(message, getString(R.string.btn_login), ErrorDialogFragment2.Callback { clearDataAndGotoLogin() })
    }

    override fun reloadProfile(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { clearProfileAndReload() })
    }

    override fun restartWhenCrashed(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        AppNavigator.restart(this)
    }

    override fun onNotVNPTFromAuthen(message: String) {
        showMessage(message)
    }

    override fun onEmcApp(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { reStartAppEmc() })
    }
}
