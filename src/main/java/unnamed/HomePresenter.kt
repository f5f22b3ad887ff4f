/*
 * Presenter that runs home-screen requests through callAPIV2 and reports each outcome to a
 * HomeVodView. getHome and getChannelHome share the same handling. A success status with data goes
 * to onSuccess, and a success status with null data goes to onDataNull. Any other status goes to
 * onErrorWithResult. A thrown error goes to onErrorWithThrowable along with a retry lambda that
 * repeats the same call with the same arguments. The trailer, watching and coming-soon requests
 * show no loading indicator, and each handles failure in its own way.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.ContentModel

class HomePresenter constructor(
    override val view: HomeVodView,
    private val repository: HomeRepository,
    private val comingSoonRepository: ComingSoonRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<HomeVodView>(view, uiContext), HomeContract {

    override fun getChannelHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String) {
        // A new MicroserviceChannelRepository is created on every call rather than using the
        // injected repository, so this request never goes through HomeRepository.
        val channelRepository = MicroserviceChannelRepository()
        // If onError receives a null throwable, the view gets no callback at all, and the progress
        // state depends only on callAPIV2.
        callAPIV2(func = {
            channelRepository.getHome(typeId = typeId, moduleId = moduleId, apiPath = apiPath, paramsApi = paramsApi)
        }, loadingType = LoadingType.ProgressBar, onSuccess = { status, msg, data ->
            if (isResponseCodeSuccess(status))
                data?.let {
                    view.onSuccess(it)
                } ?: view.onDataNull()
            else view.onErrorWithResult(status, msg)
        }, onError = {
            it?.let { error ->
                view.onErrorWithThrowable(error) {
                    // A retry re-enters this method, so it builds a fresh repository and starts a
                    // new request.
                    getChannelHome(typeId = typeId, moduleId = moduleId, apiPath = apiPath, paramsApi = paramsApi)
                }
            }
        })
    }
    override fun getHome(typeId: String, moduleId: String, apiPath: String, paramsApi: String) {
        Logger2.d("homedebug","getHome")
        callAPIV2(func = {
            repository.getHome(typeId = typeId, moduleId = moduleId, apiPath = apiPath, paramsApi = paramsApi)
        }, loadingType = LoadingType.ProgressBar, onSuccess = { status, msg, data ->
            if (isResponseCodeSuccess(status))
                data?.let {
                    view.onSuccess(it)
                } ?: view.onDataNull()
            else view.onErrorWithResult(status, msg)
        }, onError = {
            it?.let { error ->
                view.onErrorWithThrowable(error) {
                    getHome(typeId = typeId, moduleId = moduleId, apiPath = apiPath, paramsApi = paramsApi)
                }
            }
        })
    }

    override fun getTrailer(
        item: ContentModel,
        adTag: String
    ) {
        // Whatever status and data the call returns are passed straight to the view, so
        // onGetTrailer must check the status itself. On a thrown error the view gets status -99,
        // an empty message and null data, and this call omits adTag.
        callAPIV2(func = {
            repository.getTrailer(item.contentId, item.typeId)
        }, loadingType = LoadingType.None, onSuccess = { status, msg, data ->
            view.onGetTrailer(status, msg, item, data, adTag)
        }, onError = {
            view.onGetTrailer(-99, "", item, null)
        })
    }

    /**
     * Only a successful, non-empty list reaches the view. A failing status, an empty or null list,
     * and a thrown error are all ignored, so the view keeps whatever watching content it already
     * shows.
     */
    override fun getWatching(moduleId: String) {
        callAPIV2(func = {
            repository.getRecommendContentWatchingHome(moduleId)
        }, loadingType = LoadingType.None, onSuccess = { status, _, data ->
            if (isResponseCodeSuccess(status) && !data.isNullOrEmpty()) {
                view.onWatching(data)
            }
        }, onError = {
            /* no-op */
        })
    }

    override fun toggleComingSoon(
        comingSoonId: String,
        typeId: String,
        comingSoonAction: ComingSoonAction,
        enabled: Boolean
    ) {
        // Only the id and action are sent to the repository. typeId and enabled are just echoed
        // back to onToggleComingSoon so the view can update the matching item.
        callAPIV2(
            func = {
                comingSoonRepository.toggleComingSoon(
                    contentId = comingSoonId,
                    comingSoonAction = comingSoonAction
                )
            },
            loadingType = LoadingType.None,
            onSuccess = { status, msgToast, _ ->
                if (isResponseCodeSuccess(status)) {
                    view.onToggleComingSoon(
                        comingSoonId = comingSoonId,
                        typeId = typeId,
                        comingSoonAction = comingSoonAction,
                        enabled = enabled
                    )
                } else {
                    // On a non-success status, the server's message is shown. In the onError
                    // branch below, the message comes from getErrorMessage, or is an empty string
                    // when the throwable is null.
                    view.onToggleComingSoonError(msgToast)
                }
            },
            onError = {
                val msgToast = it?.let { th -> getErrorMessage(th) } ?: ""
                view.onToggleComingSoonError(msgToast)
            })
    }
}
