/*
 * Turns two account requests, fetching user info and logging out, into view callbacks. Each call
 * hands a repository function to callAPIV2 with a loading style and forwards the success code,
 * message and data to the view. On failure it gives the view the error together with a retry
 * action that reissues the same request.
 */
package unnamed

import com.google.gson.JsonElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.DataAccountInfo

class AccountPresenter (
    override val view: AccountView,
    private val repository: AccountRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<AccountView>(view, uiContext), AccountContract {

    override fun getUserInfo() {
        callAPIV2<DataAccountInfo>(
            func = { repository.getUserInfo() },
            loadingType = LoadingType.ProgressBar,
            onSuccess = { code, message, data ->
                view.onInfo(code, message, data)
            },
            onError = {
                it?.let {
                    // A null error is dropped by the let, so the view only hears about real
                    // throwables; the retry block runs getUserInfo again through the companion
                    // helper, making each retry a fresh request.
                    view.onErrorWithThrowable(it) {
                        retryUserInfo(this)
                    }
                }
            }
        )
    }

    override fun logout() {
        callAPIV2<JsonElement>(
            func = {
                repository.logout()
            },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, _ -> view.onLogout(code, message) },
            onError = {
                it?.let {
                    view.onErrorWithThrowable(it) {
                        retryLogout(this)
                    }
                }
            }
        )
    }

    /**
     * The retry helpers take the presenter explicitly so the error lambdas can call back into it.
     */
    companion object {
        private fun retryUserInfo(p: AccountPresenter) = p.getUserInfo()
        private fun retryLogout(p: AccountPresenter) = p.logout()
    }
}
