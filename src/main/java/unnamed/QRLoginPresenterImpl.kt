/*
 * Runs each request through callAPIV2 with its loading style and hands a success straight to the
 * view. On a throwable it offers the view a retry that repeats the same call with the same
 * arguments. No state is kept between calls.
 */
package unnamed

import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class QRLoginPresenterImpl(
    override val view: QRLoginView,
    private val repository: AccountRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<QRLoginView>(view, uiContext), QRLoginPresenter {

    override fun genQRCodeLogin(username: String, password: String, mobile: String) {
        // Shows a loading dialog, unlike the description call, which shows none.
        callAPIV2<JsonObject>(
            func = { repository.genQRCodeLogin(username, password, mobile) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, data -> view.onQRCodeLogin(code, message, data) },
            onError = {
                it?.let {
                    // A null error is dropped: the view gets no callback and no retry.
                    view.onErrorWithThrowable(it) {
                        // The retry sends the same credentials again, as captured by this closure.
                        genQRCodeLogin(username, password, mobile)
                    }
                }
            }
        )
    }

    override fun getQRCodeLoginDesc() {
        // Fetched with no loading indicator.
        callAPIV2<String>(
            func = { repository.getQRCodeLoginDesc() },
            loadingType = LoadingType.None,
            onSuccess = { code, message, data -> view.onQRCodeLoginDesc(code, message, data) },
            onError = {
                it?.let {
                    view.onErrorWithThrowable(it) {
                        getQRCodeLoginDesc()
                    }
                }
            }
        )
    }
}
