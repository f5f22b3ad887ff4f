package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import com.google.gson.JsonObject

class HomePresenter2(override val view: HomeView2, private val repository: HomeRepository2, uiContext: CoroutineContext = Dispatchers.Main) : BasePresenter2<HomeView2>(view, uiContext), HomeView {
    /**
     * Failures are silent here: nothing is shown on error and onErrorRetry does nothing.
     */
    override fun checkNotifications() {
        callAPIV2({ repository.checkNotifications() }, LoadingType.None, onSuccess = { code, _, result: NotificationGroupModel? ->
            if (isResponseCodeSuccess(code) && result != null) {
                getView<HomeView2>().onCheckNotification(result)
            }
        }, onError = {})
    }

    override fun getHashTag() {
        callAPIV2({ repository.getHashtag() }, LoadingType.None, onSuccess = { code, _, result: JsonObject? ->
            if (isResponseCodeSuccess(code) && result != null) {
                val hashTag = getString(result, "hashtag")
                // An empty hashtag is treated as none and not passed to the view.
                if (hashTag.isNotEmpty()) getView<HomeView2>().onHashTag(hashTag)
            }
        }, onError = {})
    }


    /**
     * On a transport error the view still gets a callback, with code -99, empty message and null
     * result, so it can leave its pending trailer state.
     */
    override fun getTrailer(item: ContentModel, adTag: String) {
        callAPIV2(
            func = { repository.getTrailer(item.contentId, item.typeId) },
            onSuccess = { code, msg, result: ContentUrlModel? ->
                getView<HomeView2>().onGetTrailer(code, msg, item, result, adTag)
            },
            onError = {
                getView<HomeView2>().onGetTrailer(-99, "", item, null)
            })
    }

    override fun getHome() {
        // Success with null data is reported separately from an error code, so the view can show
        // an empty state instead of an error.
        callAPIV2({ repository.getHome() }, onSuccess = { code, msg, result ->
            if (isResponseCodeSuccess(code)) {
                if (result?.data != null) {
                    getView<HomeView2>().onSuccess(result)
                } else {
                    getView<HomeView2>().onDataNull()
                }
            } else {
                getView<HomeView2>().onErrorWithResult(code, msg)
            }
        }, onError = { throwable ->
            throwable?.let {
                getView<HomeView2>().onErrorWithThrowable(it) { getHome() }
            }
        })
    }

}
