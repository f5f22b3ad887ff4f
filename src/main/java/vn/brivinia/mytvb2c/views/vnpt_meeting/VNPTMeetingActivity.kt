/*
 * Drives the meeting login. The password screen calls loginPassword, and the presenter checks the
 * account and answers in onCheckLogin. That method asks for the user's meetings, and
 * onGetListMeeting stores them and shows the list screen. Results pass between the screens through
 * this activity's public fields rather than through fragment arguments.
 */
package vn.brivinia.mytvb2c.views.vnpt_meeting

import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import unnamed.AppModule
import unnamed.MeetingContract
import unnamed.MeetingDetailFragment
import unnamed.MeetingPasswordFragment
import unnamed.MeetingPresenter
import unnamed.MeetingView
import unnamed.SharePreferenceImpl
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.base.ApiCallbackActivity
import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.UserMeetingModel
import vn.brivinia.mytvb2c.network.impl.MeetingLoginRepositoryImpl

/**
 * The VNPT meeting screens' activity: it holds the meeting account being logged in, logs it in
 * with the password from MeetingPasswordFragment (keeping the last login for the next time), then
 * lists its meetings (MeetingDetailFragment), and keeps the state of the poll being answered
 * (PollDialogFragment).
 */
class VNPTMeetingActivity : ApiCallbackActivity(), MeetingView {

    /** The meeting account name being logged in (the "username" extra, if given). */
    var username: String = ""

    /** The logged-in meeting user, once the login succeeded. */
    var userMeeting: UserMeetingModel? = null

    /** The logged-in user's meetings, which MeetingDetailFragment lists. */
    var meetings: List<ListMeetingModel> = emptyList()

    /** Whether the current poll has been answered; set by PollDialogFragment after a submit. */
    var isSubmitted: Boolean = false

    private var pollId: String = ""

    private var presenter: MeetingContract? = null

    /**
     * The password of the login in progress, held until onCheckLogin can store it together with
     * the account name.
     */
    private var pendingPassword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        username = intent?.getStringExtra("username").orEmpty()
        // The presenter registers itself through setPresenter.
        MeetingPresenter(this, MeetingLoginRepositoryImpl(), Dispatchers.Main)
        // The password screen is added only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) commitFragment(MeetingPasswordFragment())
    }

    override fun onDestroy() {
        presenter?.unsubscribe()
        super.onDestroy()
    }

    /**
     * A new wrapper over the shared preferences is built on each call.
     */
    fun getSharePreferenceImpl(): SharePreferenceImpl =
        SharePreferenceImpl(AppModule.INSTANCE.provideSharePreferenceManager(this), Gson())

    /** The poll last answered here (PollDialogFragment, after a submit). */
    fun setPollId(id: String) {
        pollId = id
    }

    fun loginPassword(password: String) {
        pendingPassword = password
        // Before setPresenter has run this does nothing, since presenter is still null.
        presenter?.checkLogin(username, password)
    }

    override fun onCheckLogin(code: Int, message: String, data: UserMeetingModel?) {
        // On a failing code only the message is shown; userMeeting, the saved login and the
        // current screen stay as they were.
        if (!isResponseCodeSuccess(code)) {
            showMessage(message)
            return
        }
        userMeeting = data
        // Kept so the password screen fills it in again for the same user.
        getSharePreferenceImpl().vnptMeetingUser = mapOf("a" to username, "b" to pendingPassword)
        // Missing user data sends empty ids rather than skipping the request.
        presenter?.getListMeeting(data?.userId.orEmpty(), data?.scUnitMapId.orEmpty())
    }

    override fun onGetListMeeting(code: Int, message: String, data: List<ListMeetingModel>?) {
        if (!isResponseCodeSuccess(code)) {
            showMessage(message)
            return
        }
        // Set before the commit so the list screen finds the meetings when it reads them.
        meetings = data.orEmpty()
        commitFragment(MeetingDetailFragment())
    }

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        // Anything that isn't a MeetingContract leaves presenter null, which turns later presenter
        // calls into no-ops.
        this.presenter = presenter as? MeetingContract
    }
}
