/*
 * Sends login, OTP-check and OTP-resend requests to the repository through the inherited callAPI.
 * Each success goes to the matching LoginView callback, and each non-null failure goes to the
 * view's error handler together with a retry lambda.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class LoginPresenter(
    view: LoginView,
    private val repository: AuthRepository,
    uiContext: CoroutineContext
) : BasePresenter2<LoginView>(view, uiContext), LoginPresenterContract {

    override fun checkLogin(account: String) {
        // A null throwable is ignored; otherwise the retry lambda runs checkLogin again with the
        // same account.
        callAPI({ repository.checkLogin(account) }, onSuccess = { code, message, data ->
            (view as LoginView).onCheckLogin(code, message, data)
        }) {
            if (it != null) view.onErrorWithThrowable(it) { checkLogin(account) }
        }
    }

    override fun checkOTP(
        phone: String,
        otpFromUser: String,
        cookie: String,
        invitationCode: String
    ) {
        callAPI(
            { repository.checkOtpDigiLife(phone, otpFromUser, cookie, invitationCode) },
            onSuccess = { code, message, data -> (view as LoginView).onCheckOTP(code, message, data) }
        ) {
            if (it != null) view.onErrorWithThrowable(it) { checkOTP(phone, otpFromUser, cookie, invitationCode) }
        }
    }

    override fun resendOTP(phone: String) {
        // Resending calls the same repository.checkLogin request with the phone as the account;
        // only the view callback differs.
        callAPI({ repository.checkLogin(phone) }, onSuccess = { code, message, data ->
            (view as LoginView).onResendOTP(code, message, data)
        }) {
            if (it != null) view.onErrorWithThrowable(it) { resendOTP(phone) }
        }
    }

}
