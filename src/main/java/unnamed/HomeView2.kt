/*
 * Callbacks through which a presenter reports the HomeKidModelV2 home page, trailers,
 * notifications and hashtags to its screen.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.HomeKidModelV2
import vn.brivinia.mytvb2c.model.NotificationGroupModel

interface HomeView2 : ApiCallback {
    fun onSuccess(homeKidModelV2: HomeKidModelV2)

    /**
     * Called instead of onSuccess when the response carries no home data.
     */
    fun onDataNull()

    /**
     * Reports a failed home request with its server code and message.
     */
    fun onErrorWithResult(code: Int, message: String)

    /**
     * programInfoLink defaults to an empty string, so callers without a link may omit it.
     */
    fun onGetTrailer(code: Int, message: String, content: ContentModel,contentUrl: ContentUrlModel?, programInfoLink: String="")

    /**
     * Receives the whole notification group in one call.
     */
    fun onCheckNotification(notificationList: NotificationGroupModel)

    /**
     * The hashtags arrive joined in a single string.
     */
    fun onHashTag(hashTagList: String)
}
