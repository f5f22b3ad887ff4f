/*
 * Implements ApiCallback for a dialog. The presenter reports loading and server states here, and
 * each state is answered through the host activity, mostly by a message whose button runs the next
 * step. The presenter is handed in through setPresenter and unsubscribed when the view goes.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R

/**
 * A dialog with a presenter: it shows the activity's loading view while calls run and answers the
 * server's session, device and version states the way the screens do.
 */
abstract class BaseDialogFragment6<P : BasePresenter> : LogDialogFragment(), ApiCallback {
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun setPresenter(presenter: Any?) {
        // The cast is unchecked, so a presenter of the wrong type is only caught where a member of
        // P is used.
        this.presenter = presenter as P
    }

    override fun showLoading(loadingType: LoadingType) {
        // Every loading type shows the same activity-wide loading view.
        activity().showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        activity().dismissLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        activity().showErrorWithQRCode(throwable, func)
    }

    /**
     * Optional data in an answer is ignored by these dialogs.
     */
    override fun onOptionalData(optionalObj: JsonObject) {
    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        showMessageThen(message, getString(R.string.action_retry)) { func() }
    }

    override fun requireUpdateApp(message: String) {
        activity().showMessage(message)
    }

    override fun forceUpdateApp(message: String) {
        showMessageThen(message, getString(R.string.close_app)) { activity().finishAffinity() }
    }

    override fun requireReLogin(message: String) {
        showMessageThen(message, getString(R.string.action_agree)) { activity().clearDataAndGotoLogin() }
    }

    override fun deviceDeletedByAnother(message: String) {
        // Data is cleared before the message shows, so it is gone even if the button is never
        // pressed.
        activity().clearData()
        showMessageThen(message, getString(R.string.btn_login)) { activity().clearDataAndGotoLogin() }
    }

    override fun onAccountLock(message: String) {
        activity().clearData()
        showMessageThen(message, getString(R.string.action_agree)) { activity().clearDataAndGotoLogin() }
    }

    override fun reloadProfile(message: String) {
        showMessageThen(message, getString(R.string.action_agree)) { activity().clearProfileAndReload() }
    }

    override fun restartWhenCrashed(message: String) {
        // Restarts at once; the message is not shown.
        AppNavigator.restart(activity())
    }

    override fun onNotVNPTFromAuthen(message: String) {
        showMessageThen(message, getString(R.string.btn_login)) { AppNavigator.startLogin(activity()) }
    }

    override fun onEmcApp(message: String) {
        showMessageThen(message, getString(R.string.action_agree)) { activity().reStartAppEmc() }
    }

    /**
     * Shows the message with one button; then runs when that button is pressed.
     */
    private fun showMessageThen(message: String, button: String, then: () -> Unit) {
        val host = activity()
        host.showMessage(message, button, object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                then()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because setPresenter may never have been called for this dialog.
        if (::presenter.isInitialized) presenter.unsubscribe()
    }
}
