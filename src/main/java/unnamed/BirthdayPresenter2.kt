/*
 * Loads birthday data from BirthdayRepository through callAPIV2 of BasePresenter2 without a
 * loading indicator and passes results or errors to BirthdayView. Each error callback gets a retry
 * lambda that calls the same method again.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.ResponseModel
import kotlin.coroutines.CoroutineContext

class BirthdayPresenter2 constructor(
    override val view: BirthdayView,
    private val repository: BirthdayRepository = BirthdayRepository2(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BirthdayActivityContract, BasePresenter2<BirthdayView>(view, uiContext) {

    /**
     * A code that passes isResponseCodeSuccess delivers the data, and any other code reaches
     * onError as a Throwable built from the message text; the trailing lambda handles thrown
     * errors by calling onError and then logging.
     */
    fun <T> callApi(
        apiCall: suspend () -> Result<ResponseModel<T>>,
        onSuccess: (T) -> Unit,
        onError: ((Throwable?) -> Unit)?
    ) = callAPIV2(apiCall, LoadingType.None, onSuccess = { code, mess, data ->
        if (code.isResponseCodeSuccess()) {
            // A success with null data returns early, so neither onSuccess nor onError runs.
            data ?: return@callAPIV2
            onSuccess(data)
        } else {
            onError?.invoke(Throwable(mess?.toString()))
        }
    }) {
        onError?.invoke(it)
        Logger.e("api birthday error: ${it?.message}")
    }

    override fun getBirthdayOpen(birthdayId: Int) {
        // This call skips callApi and passes code, message and data to the view without a success
        // check.
        callAPIV2(
                { repository.getBirthdayOpen(birthdayId) },
                LoadingType.None,
                onSuccess = { code, mess, data ->
                    (view as BirthdayView).onDataBirthdayOpen(code, mess, data)
                }
        ) {
            Logger.e("api birthday open error: ${it?.message}")
            it?.let {
                (view as BirthdayView)
                        .onErrorWithThrowable(it) { getBirthdayOpen(birthdayId) }
            }
        }
    }

    override fun getBirthdayGifts() {
        callApi({
            repository.getBirthdayGifts()
        }, {
            (view as BirthdayView).onDataBirthdayGifts(it)
        }, {
            it?.let {
                (view as BirthdayView).onErrorWithThrowable(it) { getBirthdayGifts() }
            }
        })
    }

    override fun getBirthdayInfo() {
        callApi({
            repository.getBirthdayInfo()
        }, {
            (view as BirthdayView).onDataBirthdayInfo(it)
        }, {
            it?.let {
                (view as BirthdayView)
                        .onErrorWithThrowable(it) { getBirthdayInfo() }
            }
        })
    }
}
