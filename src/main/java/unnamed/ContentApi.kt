package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

interface ContentApi : BaseService {
    /**
     * The callConfig parameter defaults to ApiCallConfig.getDefault(), so callers pass it only to
     * override the per-call settings.
     */
    fun sendBreakPoint(data: RequestParam, callConfig: ApiCallConfig = ApiCallConfig.getDefault()): Observable<JsonObject>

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

    fun getRelatedList(contentModel: ContentModel, callConfig: ApiCallConfig = ApiCallConfig.getDefault()): Observable<JsonObject>

    fun getAlbumRelatedList(
        albumId: String
    ): Observable<JsonObject>

    fun getContentSeriesPartition(
        contentModel: ContentModel,
        callConfig: ApiCallConfig = ApiCallConfig.getDefault()
    ): Observable<JsonObject>

    fun giftCodeApi(giftCode: String, picCode: String): Observable<JsonObject>

    /**
     * This takes no arguments, so any identification has to come from the service's shared request
     * state.
     */
    fun doEndCCU(): Observable<JsonObject>

    /**
     * The player presenter's calls whose paths are not in the sources (PlayerPresenter): the
     * voting/Wiinvent check of a content, the Wiinvent token, a voting answer, the CCU token
     * refresh, and the time-shift URLs of an event and of a teleconference.
     */
    fun checkVotingSocket(contentId: String, typeId: String): Observable<JsonObject>

    fun getTokenWiinvent(): Observable<JsonObject>

    fun submitVoting(answers: String, voteId: String, correctId: String): Observable<JsonObject>

    fun refreshToken(server: String, refreshToken: String): Observable<JsonObject>

    fun getEventTimeShift(params: RequestParam): Observable<JsonObject>

    fun getConferenceTimeShift(params: RequestParam): Observable<JsonObject>

}
