package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ScreenTimeoutHelper(
    view: IdleScreenViewImpl,
    private val repository: IdleScreenDataSource = IdleScreenRepository(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<IdleScreenViewImpl>(view, uiContext),
    IdleScreenListProvider{

    override fun getIdleScreenList() {
        callAPIV2(
            request = { repository.getIdleScreenList() },
            loadingType = LoadingType.None,
            success =   {code, mess, data -> view.onDataIdleScreenList(code, mess, data)},
            error = {e -> e?.let { view.onErrorWithThrowable(e) { getIdleScreenList() } }}
        )
    }
}
