package unnamed

/**
 * The login screen as LoginPresenter drives it (LoginActivity): the answers of the account check,
 * the one-time code check and a resend, each with its result code, message and data.
 */
interface LoginView : ApiCallback {

    /** What the account typed is: a password account, or a phone that has been sent a code. */
    fun onCheckLogin(code: Int, message: String?, data: Any?)

    /** The one-time code was checked; on success [data] holds the account to log in with. */
    fun onCheckOTP(code: Int, message: String?, data: Any?)

    /** A new one-time code was asked for the same phone. */
    fun onResendOTP(code: Int, message: String?, data: Any?)
}
