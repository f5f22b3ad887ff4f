/*
 * Maps each BirthdayContract request to a BirthdayRepository call, runs it through
 * BasePresenter2.callAPIV2 on uiContext (Main by default), and hands the outcome to BirthdayView.
 * Status and gift lists go through the private callApi, which turns a failed code into a
 * Throwable. The three prize requests call callAPIV2 directly, and each treats failed codes and
 * null data in its own way. Exceptions are logged and, when the throwable is present, passed to
 * onErrorWithThrowable.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Each endpoint runs without a loading indicator, and its retry reissues the same request.
 */
class BirthdayPresenterImpl(
    override val view: BirthdayView,
    private val repository: BirthdayRepository = BirthdayRepository2(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<BirthdayView>(view, uiContext), BirthdayContract {

    /**
     * Generic over the payload T, so status and gift lists share one split between success and
     * failure. If onError is left null, a failure only writes the log line, and only on the
     * exception path.
     */
    private fun <T : Any> callApi(
        block: suspend () -> Result<ResponseModel<T>>,
        onSuccess: (T) -> Unit,
        onError: ((Throwable?) -> Unit)? = null
    ) {
        // A failed response code goes to onError with the server's message; a successful code
        // with a null payload reaches neither callback.
        this.callAPIV2({ block() }, LoadingType.None, onSuccess = { code, mess, data ->
            if (code.isResponseCodeSuccess() && data != null) {
                onSuccess(data)
            } else if (!code.isResponseCodeSuccess()) {
                // A failed code with message X becomes Throwable(X), so onErrorWithThrowable
                // receives the server text. A null message gives a Throwable whose message is
                // null.
                onError?.invoke(Throwable(mess))
            }
        }) { e ->
            onError?.invoke(e)
            // This runs after the caller's handler. The log line reads "prize" for every endpoint,
            // including status and gift lists.
            Logger.e("api birthday prize error: ${e?.message}")
        }
    }

    /**
     * On a failed code or an empty payload the view still gets an object that carries only the
     * message.
     */
    override fun getBirthdayCheckVnptMoney(phone: String, uId: Int) {
        this.callAPIV2(
            { repository.getBirthdayCheckVnptMoney(phone, uId) },
            LoadingType.None,
            onSuccess = { code, message, data ->
                if (code.isResponseCodeSuccess() && data != null) {
                    // The server message is copied onto the payload so the view can show it beside
                    // the data.
                    data.message = message
                    view.onDataBirthdayCheckVnptMoney(data)
                    // The return stops the fallback below, so the view is called exactly once for
                    // each response.
                    return@callAPIV2
                }
                view.onDataBirthdayCheckVnptMoney(
                    BirthdayCheckVnptMoney(
                        message = message
                    )
                )
            },
            onError = { e ->
                Logger.e("api birthday prize error: ${e?.message}")
                e?.let {
                    // The retry lambda calls this method again with the same phone and uId.
                    view.onErrorWithThrowable(it) {
                        this.getBirthdayCheckVnptMoney(phone, uId)
                    }
                }
            })
    }

    /**
     * Code, message and possibly null data go to the view unfiltered, so the view must check
     * success itself.
     */
    override fun getBirthdayChooseGalaxy(uid: Int, selectedOption: Int) {
        this.callAPIV2(
            { repository.getBirthdayChooseGalaxy(uid, selectedOption) },
            LoadingType.None,
            onSuccess = { code, message, data ->
                view.onDataChooseGalaxy(code, message, data)
            },
            onError = { e ->
                Logger.e("api birthday prize error: ${e?.message}")
                e?.let {
                    // Only the exception path reaches this handler; a failed code still goes to
                    // onDataChooseGalaxy.
                    view.onErrorWithThrowable(it) {
                        this.getBirthdayChooseGalaxy(uid, selectedOption)
                    }
                }
            })

    }

    /**
     * Unlike the VNPT Money check, a failed code or null data gives the view no callback at all.
     */
    override fun getBirthdayChooseTelcoCard(uId: Int, telcoName: String) {
        this.callAPIV2(
            { repository.getBirthdayChooseTelcoCard(uId, telcoName) },
            LoadingType.None,
            onSuccess = { code, message, data ->
                if (code.isResponseCodeSuccess() && data != null) {
                    // As in getBirthdayCheckVnptMoney, the server message travels on the payload
                    // for the view to show.
                    data.message = message
                    view.onDataChooseTelcoCard(data)
                }
            },
            onError = { e ->
                Logger.e("api birthday prize error: ${e?.message}")
                e?.let {
                    view.onErrorWithThrowable(it) {
                        this.getBirthdayChooseTelcoCard(uId, telcoName)
                    }
                }
            })
    }

    /**
     * A null throwable from the error path shows nothing to the user.
     */
    override fun getBirthdayCheckStatus(uid: Int) {
        // Because this goes through callApi, a failed code also reaches the handler below as a
        // Throwable of the server message. Unlike the telco card request, the view therefore gets
        // onErrorWithThrowable with a retry.
        this.callApi(
            { repository.getBirthdayCheckStatus(uid) },
            { data -> view.onDataBirthdayCheckStatus(data) },
            { e ->
                e?.let {
                    // A failed code arrives here without the log line, which callApi writes only
                    // for exceptions.
                    view.onErrorWithThrowable(it) {
                        this.getBirthdayCheckStatus(uid)
                    }
                }
            })
    }

    /**
     * Follows the same path as getBirthdayCheckStatus. Success with data goes to
     * onDataBirthdayGifts, and success with null data produces no callback. Any failure that
     * carries a throwable goes to onErrorWithThrowable.
     */
    override fun getBirthdayGifts() {
        this.callApi(
            { repository.getBirthdayGifts() },
            { data -> view.onDataBirthdayGifts(data) },
            { e ->
                e?.let {
                    view.onErrorWithThrowable(it) {
                        this.getBirthdayGifts()
                    }
                }
            })
    }
}
