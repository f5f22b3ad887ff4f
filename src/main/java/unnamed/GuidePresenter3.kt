/*
 * Asks the repository for the guide with argument "2" through callAPIV2, without a loading
 * indicator, and passes the data to the view only when the response code counts as success and
 * data is non-null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class GuidePresenter3(
    override val view: GuideListener,
    private val repository: GuideRepository,
    uiContext: CoroutineContext = Dispatchers.Main) : BasePresenter2<GuideListener>(view, uiContext), GuideSource {

    override fun getGuide() {
        // The empty onError means a failed request produces no view callback.
        callAPIV2(
            func = { repository.getGuide("2") },
            loadingType = LoadingType.None,
            onError = {  },
            onSuccess = { responseCode, description, data ->
                if (isResponseCodeSuccess(responseCode) && data != null) {
                    view.onGetGuide(data)
                }
            }
        )
    }
}
