package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

interface ContentApi : BaseService {
    /**
     * The callConfig parameter defaults to ApiCallConfig.default, so callers pass it only to
     * override the per-call settings.
     */
    fun sendBreakPoint(data: RequestParam, callConfig: ApiCallConfig = ApiCallConfig.default): Observable<JsonObject>

    /**
     * The status decides whether the content is added to or removed from the watch-later list for
     * the given id and type.
     */
    fun toggleWatchLater(
        status: WatchLaterStatus,
        contentId: String,
        type: String
    ): Observable<JsonObject>

    fun likeContent(
        status: LikeStatus,
        contentId: String,
        type: String,
        mfCode: String
    ): Observable<JsonObject>

    fun getFeedbackList(contentId: String, type: String, mfCode: String): Observable<JsonObject>

    fun getRelatedList(contentModel: ContentModel, callConfig: ApiCallConfig = ApiCallConfig.default): Observable<JsonObject>

    fun getAlbumRelatedList(
        albumId: String
    ): Observable<JsonObject>

    fun getContentSeriesPartition(
        contentModel: ContentModel,
        callConfig: ApiCallConfig = ApiCallConfig.default
    ): Observable<JsonObject>

    fun giftCodeApi(giftCode: String, picCode: String): Observable<JsonObject>

    /**
     * This takes no arguments, so any identification has to come from the service's shared request
     * state.
     */
    fun doEndCCU(): Observable<JsonObject>

}
