/*
 * Fetches the guide through the repository and passes it to the view only when the response code
 * counts as success and data is not null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class GuidePresenter4(
        override val view: GuideView,
        private val repository: GuideRepository,
        uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<GuideView>(view, uiContext), GuideSource {

    override fun getGuide() {
        callAPIV2(
                func = { repository.getGuide("1") },
                loadingType = LoadingType.None,
                onSuccess = { code, _, data ->
                    if (isResponseCodeSuccess(code) && data != null) {
                        view.onGetGuide(data)
                    }
                },
                onError = GuideErrorCallback
        )
    }
}
