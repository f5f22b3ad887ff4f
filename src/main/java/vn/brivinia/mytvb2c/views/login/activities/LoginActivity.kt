/*
 * Runs the login as a sequence of fragments. checkLogin asks the presenter about the account, and
 * onCheckLogin picks PasswordFragment or OtpFragment. Those fragments then call back into
 * loginPassword, saveOTP, resendOTP and startTimerOTP. The phone and cookie are set from the check
 * answer, refreshed by a resend, and sent by checkOTP. Both successful paths store the account
 * through StorageUtils before restarting. The countdown timer belongs to the activity and is
 * cancelled together with the presenter in onDestroy.
 */
package vn.brivinia.mytvb2c.views.login.activities

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import unnamed.ApiCallback
import unnamed.AppNavigator
import unnamed.AuthRepository
import unnamed.LoginFragment
import unnamed.LoginPresenter
import unnamed.LoginPresenterContract
import unnamed.LoginView
import unnamed.OtpFragment
import unnamed.PasswordFragment
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.ApiCallbackActivity
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * The login (AppNavigator.startLogin). The account name or phone is typed first (LoginFragment);
 * the server says whether it is a password account (PasswordFragment) or a phone that has been
 * sent a one-time code (OtpFragment). Either way the account is stored and the app starts again
 * from the splash, which logs in with it and goes on to the profiles; a refused login comes back
 * here from the splash with the server's message.
 */
class LoginActivity : ApiCallbackActivity(), LoginView {

    /** The account name or phone being logged in. */
    var account: String = ""

    /**
     * Assigned only through setPresenter. While it is null, every request method here does
     * nothing.
     */
    private var presenter: LoginPresenterContract? = null

    // The phone that the one-time code was sent to, and the cookie the server gave with it.
    private var phone: String = ""
    private var cookie: String = ""

    /**
     * At most one countdown runs, because startTimerOTP cancels the previous one before starting a
     * new one.
     */
    private var timerOTP: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself through setPresenter.
        LoginPresenter(this, AuthRepository(), Dispatchers.Main)
        if (savedInstanceState == null) {
            commitFragment(LoginFragment())
        }
    }

    override fun onDestroy() {
        timerOTP?.cancel()
        presenter?.unsubscribe()
        super.onDestroy()
    }

    // ---------------- account ----------------

    fun checkLogin(account: String) {
        // Kept so that the password path and the OTP fallbacks below use the account as typed.
        this.account = account
        presenter?.checkLogin(account)
    }

    override fun onCheckLogin(code: Int, message: String?, data: Any?) {
        if (!isResponseCodeSuccess(code)) {
            showMessage(message ?: "")
            return
        }
        // A success with no object body is read as an empty object. Its login type then cannot
        // match LOGIN_TYPE_OTP, so the password screen opens.
        val info = data as? JsonObject ?: JsonObject()
        if (info.getString("login_type") == LOGIN_TYPE_OTP) {
            // The server's mobile is preferred, and the typed account is used when it is absent.
            phone = info.getString("mobile", account)
            cookie = info.getString("cookie")
            // The server's message is used when it has one. Only an empty message falls back to
            // the local text, with the phone put into its placeholder.
            val text = info.getString("message")
                .ifEmpty { String.format(getString(R.string.text_login_didlife_otp_sent), phone) }
            commitFragment(OtpFragment.newInstance(text))
        } else {
            commitFragment(PasswordFragment())
        }
    }

    // ---------------- password ----------------

    /** The accounts that logged in here last, newest first, each with "username" and "password" (MD5). */
    fun getLastUsersInfoLogin(): List<JsonObject>? {
        // An absent key and an empty stored string both give null. So does a stored value that
        // does not parse as a JSON array of objects.
        val json = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LAST_USERS, "") ?: ""
        if (json.isEmpty()) return null
        return try {
            JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds the new list with this account first, followed by at most MAX_LAST_USERS - 1 older
     * entries with other usernames. An account that logs in again therefore moves to the front
     * instead of appearing twice. For example, with five stored accounts and a new sixth, the
     * oldest one drops out.
     */
    private fun saveLastUserInfoLogin(username: String, password: String) {
        val list = JsonArray()
        list.add(JsonObject().apply {
            addProperty("username", username)
            addProperty("password", password)
        })
        getLastUsersInfoLogin()
            ?.filter { it.getString("username") != username }
            ?.take(MAX_LAST_USERS - 1)
            ?.forEach { list.add(it) }
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LAST_USERS, list.toString()).apply()
    }

    /** Logs in with the account and [password] (MD5): stores them and starts again from the splash. */
    fun loginPassword(password: String) {
        // Both writes happen before restart, and the new start logs in with the stored user info.
        saveLastUserInfoLogin(account, password)
        StorageUtils.saveUserInfo(account, password)
        AppNavigator.restart(this)
    }

    // ---------------- one-time code ----------------

    private fun otpFragment(): OtpFragment? =
        supportFragmentManager.fragments.filterIsInstance<OtpFragment>().lastOrNull()

    fun saveOTP(otp: String) {
        // An empty code is refused locally, without a request.
        if (TextUtils.isEmpty(otp)) {
            showMessage(R.string.enter_otp_input_empty)
            return
        }
        // Sends the phone and cookie from the check answer, or from the last resend, together with
        // the code. The last argument is always empty here.
        presenter?.checkOTP(phone, otp, cookie, "")
    }

    override fun onCheckOTP(code: Int, message: String?, data: Any?) {
        if (!isResponseCodeSuccess(code)) {
            // A refused code resets the OTP screen so the user can type again. The countdown keeps
            // running.
            otpFragment()?.reset()
            showMessage(message ?: "")
            return
        }
        val info = data as? JsonObject ?: JsonObject()
        // Stopped first, so its ticks no longer reach the OTP screen while the app restarts.
        timerOTP?.cancel()
        // Each field prefers the server's value. The username falls back to the typed account and
        // the mobile to the phone the code was sent to.
        StorageUtils.saveUserInfo(
            info.getString("username", account),
            info.getString("password"),
            info.getString("mobile", phone)
        )
        AppNavigator.restart(this)
    }

    fun resendOTP() {
        presenter?.resendOTP(phone)
    }

    override fun onResendOTP(code: Int, message: String?, data: Any?) {
        if (!isResponseCodeSuccess(code)) {
            showMessage(message ?: "")
            return
        }
        val info = data as? JsonObject ?: JsonObject()
        // A resend may bring a new cookie. Without one, the previous cookie stays for checkOTP.
        cookie = info.getString("cookie", cookie)
        otpFragment()?.reset()
        // A successful resend starts the full wait again before another code may be asked for.
        startTimerOTP()
    }

    /** Counts down until a new code may be asked for, then shows the resend button. */
    fun startTimerOTP() {
        timerOTP?.cancel()
        otpFragment()?.hideButtonReSendOTP()
        // Ticks every second over OTP_RESEND_SECONDS * 1000 ms, which is 60000 ms.
        timerOTP = object : CountDownTimer(OTP_RESEND_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds, so 59001 ms shows 60 and 1 ms
                // shows 1. The fragment is looked up again on each tick, so a replaced OtpFragment
                // still gets the updates.
                otpFragment()?.omTimerTick(((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                otpFragment()?.showButtonReSendOTP()
            }
        }.start()
    }

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        // Any other type leaves the presenter null.
        this.presenter = presenter as? LoginPresenterContract
    }

    companion object {
        /**
         * Compared exactly with the server's login_type. Any other value, or none at all, leads to
         * the password screen.
         */
        const val LOGIN_TYPE_OTP = "OTP"

        // Seconds before a new one-time code may be asked for.
        const val OTP_RESEND_SECONDS = 60

        // The accounts remembered for the password screen; kept apart from StorageUtils so that
        // logging out (which wipes it) does not forget them.
        private const val PREFS_NAME = "login_history"
        private const val KEY_LAST_USERS = "last_users_info_login"
        /**
         * The maximum number of remembered accounts, counting the newest one.
         */
        private const val MAX_LAST_USERS = 5
    }
}
