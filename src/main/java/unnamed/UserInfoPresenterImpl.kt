/*
 * Loads user info through callAPI with a progress-bar loading indicator and forwards the code,
 * message and info to the view. uiContext defaults to the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.UserInfo
import kotlin.coroutines.CoroutineContext

class UserInfoPresenterImpl(
    override val view: UserInfoView,
    private val repository: TvService,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<UserInfoView>(view, uiContext), UserInfoPresenter {
    override fun getUserInfo() {
        callAPI(
            func = {
                repository.getUserInfoV2()
            },
            loadingType = LoadingType.ProgressBar,
            onSuccess = { code: Int, msg: String,info: UserInfo? ->
                view.onInfo(code, msg, info)
            },
            onError = {
                it?.let {
                    // A null throwable is ignored. Otherwise the retry callable calls getUserInfo
                    // again, which starts a fresh request each time.
                    view.onErrorWithThrowable(it) {
                        getUserInfo()
                    }
                }
            }
        )
    }
}
