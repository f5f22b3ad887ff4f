/*
 * Declares what a screen must handle for its presenter. Every method is abstract except
 * onAccountLock, whose empty default lets screens ignore locks.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.Callable

/**
 * What presenters report to the screen they serve: loading state, errors, and the server's
 * session, device and version states (BasePresenterImpl turns result codes into these calls).
 * Presenters register themselves with setPresenter when they are built.
 */
interface ApiCallback {

    fun setPresenter(presenter: Any?)

    fun showLoading(loadingType: LoadingType)

    /**
     * Dialog is the default, so a bare dismissLoading() closes the dialog-style loader.
     */
    fun dismissLoading(loadingType: LoadingType = LoadingType.Dialog)

    /**
     * Presenters pass the failed call again as func, as AddNewDevicePresenterImpl does.
     */
    fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>)

    fun onOptionalData(optionalObj: JsonObject)

    fun onServerNotSupport(message: String, func: () -> Unit)

    fun requireUpdateApp(message: String)

    fun forceUpdateApp(message: String)

    fun requireReLogin(message: String)

    fun deviceDeletedByAnother(message: String)

    fun onAccountLock(message: String) {
    }

    fun reloadProfile(message: String)

    fun restartWhenCrashed(message: String)

    fun onNotVNPTFromAuthen(message: String)

    fun onEmcApp(message: String)
}
