/*
 * Gives every presenter-driven activity one shared answer to the ApiCallback events. These are a
 * loading overlay, errors shown with a QR code, and message dialogs whose button runs the matching
 * session action from BaseActivity. Most events show their message through showMessage, with or
 * without a button callback, while restartWhenCrashed toasts and restarts at once.
 */
package vn.brivinia.mytvb2c.base

import android.widget.Toast
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import unnamed.ApiCallback
import unnamed.AppNavigator
import unnamed.ErrorDialogFragment2
import unnamed.LoadingType
import unnamed.showErrorWithQRCode
import unnamed.showMessage
import vn.brivinia.mytvb2c.R

/**
 * An activity that is its presenter's view (ApiCallback): the loading overlay and the session,
 * device, version and server states, handled alike by every such screen (login, birthday event,
 * EloFun, VNPT Meeting, the stepped flows); each keeps its own presenter in setPresenter.
 */
abstract class ApiCallbackActivity : BaseActivity(), ApiCallback {

    override fun showLoading(loadingType: LoadingType) {
        // LoadingType.None shows nothing, while dismissLoading removes the overlay for any type,
        // None included.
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
        // finishAffinity closes this activity and the ones below it in the same task.
        showMessage(message, getString(R.string.close_app), ErrorDialogFragment2.Callback { finishAffinity() })
    }

    override fun requireReLogin(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { clearDataAndGotoLogin() })
    }

    override fun deviceDeletedByAnother(message: String) {
        // The session is cleared before the dialog shows, so it is gone even if the button is
        // never pressed. The button then clears again and opens login.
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
