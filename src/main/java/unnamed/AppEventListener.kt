package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.Callable

interface AppEventListener {

    /**
     * The callback lets the view continue the flow once the user acknowledges the message.
     */
    fun onServerNotSupport(message: String, callback: () -> Unit)

    // @param callable an method is called when user click try again button
    fun <Z>onErrorWithThrowable(throwable: Throwable, callable: Callable<Z>?)

    /**
     * Defaults to Dialog, so callers that showed a different loading type must pass that same type
     * to hide it.
     */
    fun dismissLoading(type: LoadingType = LoadingType.Dialog)

    fun showLoading(type: LoadingType)

    fun reloadProfile(message: String?)

    // An customer account was locked
    fun onAccountLock(message: String)

    // A device was deleted remotely outside the app
    fun deviceDeletedByAnother(message: String)

    /**
     * Typed Any? so any presenter can register itself with the view.
     */
    fun setPresenter(presenter: Any?)

    // Some optional data
    fun onOptionalData(data: JsonObject)

    // Check update version
    fun requireUpdateApp(message: String)

    // Force user update app
    fun forceUpdateApp(message: String)


    // Crash app
    fun restartWhenCrashed(message: String)

    // Request user relogin
    fun requireReLogin(message: String?)

    // Not vnpt network
    fun onNotVNPTFromAuthen(message: String?)

    fun onEmcApp(message: String?)
}
