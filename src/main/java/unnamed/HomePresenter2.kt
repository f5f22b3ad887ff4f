/*
 * Wraps each home-screen repository call in callAPIV2 and turns the outcome into view callbacks.
 * Notification and hashtag checks show no loading indicator and drop errors silently. Trailer and
 * home requests report failures to the view.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import com.google.gson.JsonObject

class HomePresenter2(override val view: HomeView2, private val repository: HomeRepository2, uiContext: CoroutineContext = Dispatchers.Main) : BasePresenter2<HomeView2>(view, uiContext), HomeView {
    override fun checkNotifications() {
        callAPIV2({ repository.checkNotifications() }, LoadingType.None, onSuccess = { code, _, result: NotificationGroupModel? ->
            if (isResponseCodeSuccess(code) && result != null) {
                view.onCheckNotification(result)
            }
        }, onError = {})
    }

    override fun getHashTag() {
        callAPIV2({ repository.getHashtag() }, LoadingType.None, onSuccess = { code, _, result: JsonObject? ->
            if (isResponseCodeSuccess(code) && result != null) {
                val hashTag = result.getString("hashtag")
                // An empty hashtag is not forwarded to the view.
                if (hashTag.isNotEmpty()) view.onHashTag(hashTag)
            }
        }, onError = {})
    }


    override fun getTrailer(item: ContentModel, adTag: String) {
        callAPIV2(
            func = { repository.getTrailer(item.contentId, item.typeId) },
            onSuccess = { code, msg, result: ContentUrlModel? ->
                view.onGetTrailer(code, msg, item, result, adTag)
            },
            onError = {
                view.onGetTrailer(-99, "", item, null)
            })
    }

    override fun getHome() {
        callAPIV2({ repository.getHome() }, onSuccess = { code, msg, result ->
            if (isResponseCodeSuccess(code)) {
                if (result?.data != null) {
                    view.onSuccess(result)
                } else {
                    // A success code with no data is reported apart from an error code.
                    view.onDataNull()
                }
            } else {
                view.onErrorWithResult(code, msg)
            }
        }, onError = { throwable ->
            throwable?.let {
                // The retry lambda calls getHome again; a null throwable notifies nothing.
                view.onErrorWithThrowable(it) { getHome() }
            }
        })
    }

}
