/*
 * Presenter that fetches the idle-screen list from the repository without a loading indicator and
 * passes the result to the view. On a non-null error, it gives the view the throwable and a retry
 * that repeats the request.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ScreenTimeoutHelper(
    override val view: WaitingScreenView,
    private val repository: IdleScreenDataSource = IdleScreenRepository(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<WaitingScreenView>(view, uiContext),
    IdleScreenListProvider{

    override fun getIdleScreenList() {
        callAPIV2(
            func = { repository.getIdleScreenList() },
            loadingType = LoadingType.None,
            onSuccess =   {code, mess, data -> view.onDataIdleScreenList(code, mess, data)},
            onError = {e -> e?.let { view.onErrorWithThrowable(e) { getIdleScreenList() } }}
        )
    }
}
