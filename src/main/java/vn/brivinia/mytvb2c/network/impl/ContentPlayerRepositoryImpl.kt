/*
 * Each player call builds RequestParam form data, sends it through RxApiCaller.callRx on the
 * ApiClient's service and subscribes on the IO scheduler, returning the raw JsonObject Observable
 * for the caller to parse. baseUrl overrides the server for the watch-later calls and the token
 * refresh, and playbackOptions carries the caller's ApiCallConfig for breakpoints, related lists
 * and series. toggleWatchLater alone has a side effect: it stores the returned list in sharePrefs.
 * Being open, the class lets a subclass override any single call.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.ApiCallConfig
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.ApplicationComponent
import unnamed.ContentApi
import unnamed.LikeStatus
import unnamed.RxApiCaller
import unnamed.WatchLaterStatus
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * The player's content calls (ContentApi) on the app's API server; MicroserviceContentPlayerRepository
 * sends some of them to the gateway instead. content/break-point and end-content are the paths
 * ContentSyncManager uses, the watch-later paths those of HomeRepositoryImpl; the other paths are
 * not in the sources and are chosen in the style of the neighbouring ones.
 */
open class ContentPlayerRepositoryImpl(private val sharePrefs: ApplicationComponent) : ApiClient(), ContentApi {

    /**
     * The caller's RequestParam is sent as it is; no field is added here.
     */
    override fun sendBreakPoint(data: RequestParam, callConfig: ApiCallConfig): Observable<JsonObject> =
        RxApiCaller.callRx(service, "content/break-point", data, playbackOptions = callConfig).subscribeOn(Schedulers.io())

    /** The status asked for: ADDED adds the content to the watch-later list, NONE takes it off. */
    override fun toggleWatchLater(status: WatchLaterStatus, contentId: String, type: String): Observable<JsonObject> {
        // Built with createParamsForMicroservice, like the recommend-server calls in
        // AlbumRepositoryImpl.
        val params = RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", type)
        }
        // Any status other than ADDED goes to the remove path.
        val path = if (status == WatchLaterStatus.ADDED) "api/v1/recommend/insert-watch-later" else "api/v1/recommend/remove-watch-later"
        // The answer's data is the profile's list: kept in sharePrefs.watchLaterList, where the players read it.
        return RxApiCaller.callRx(service, path, params, baseUrl = ApiConfig.apiRecommendServer).doOnNext { answer ->
            (answer.get("data") as? com.google.gson.JsonArray)?.takeIf { answer.get("result")?.asInt == 0 }?.let {
                // The store is written only when result is 0 and data is an array, and the whole
                // map is replaced by a single entry keyed by the current profile id. This runs in
                // doOnNext on the IO thread chosen by subscribeOn, before subscribers see the
                // answer.
                sharePrefs.watchLaterList = mapOf(unnamed.AccountProfileManager.currentProfileId to
                        com.google.gson.Gson().fromJson(it, Array<vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel>::class.java).toList())
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun likeContent(status: LikeStatus, contentId: String, type: String, mfCode: String): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("content_id", contentId)
            put("type_id", type)
            // is_like carries the numeric value of the LikeStatus, as a string.
            put("is_like", status.value.toString())
            put("manufacturer_id", mfCode)
        }
        return RxApiCaller.callRx(service, "content/like", params).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the same content_id, type_id and manufacturer_id trio as likeContent.
     */
    override fun getFeedbackList(contentId: String, type: String, mfCode: String): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("content_id", contentId)
            put("type_id", type)
            put("manufacturer_id", mfCode)
        }
        return RxApiCaller.callRx(service, "content/feedback-list", params).subscribeOn(Schedulers.io())
    }

    override fun getRelatedList(contentModel: ContentModel, callConfig: ApiCallConfig): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("content_id", contentModel.contentId)
            put("type_id", contentModel.typeId)
            put("partition", contentModel.partition)
        }
        return RxApiCaller.callRx(service, "content/related", params, playbackOptions = callConfig).subscribeOn(Schedulers.io())
    }

    /**
     * album/related takes only album_id.
     */
    override fun getAlbumRelatedList(albumId: String): Observable<JsonObject> {
        val params = RequestParam.build().apply { put("album_id", albumId) }
        return RxApiCaller.callRx(service, "album/related", params).subscribeOn(Schedulers.io())
    }

    override fun getContentSeriesPartition(contentModel: ContentModel, callConfig: ApiCallConfig): Observable<JsonObject> {
        // The content id is sent under both movie_id and content_id.
        val params = RequestParam.build().apply {
            put("movie_id", contentModel.contentId)
            put("content_id", contentModel.contentId)
            put("type_id", contentModel.typeId)
        }
        return RxApiCaller.callRx(service, "content/series", params, playbackOptions = callConfig).subscribeOn(Schedulers.io())
    }

    /**
     * gift_code and pic_code are passed through with no check for empty values.
     */
    override fun giftCodeApi(giftCode: String, picCode: String): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("gift_code", giftCode)
            put("pic_code", picCode)
        }
        return RxApiCaller.callRx(service, "giftcode/use", params).subscribeOn(Schedulers.io())
    }

    override fun doEndCCU(): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            // The time is taken when doEndCCU is called, not when the Observable is subscribed.
            put("time_call_api", AppConfig.getCurrentTime().toString())
        }
        return RxApiCaller.callRx(service, "end-content", params).subscribeOn(Schedulers.io())
    }

    override fun checkVotingSocket(contentId: String, typeId: String): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        }
        return RxApiCaller.callRx(service, "interactive/check-socket", params).subscribeOn(Schedulers.io())
    }

    /**
     * Sends only the common RequestParam fields.
     */
    override fun getTokenWiinvent(): Observable<JsonObject> =
        RxApiCaller.callRx(service, "wiinvent/token", RequestParam.build()).subscribeOn(Schedulers.io())

    /**
     * answers is a single string already formatted by the caller.
     */
    override fun submitVoting(answers: String, voteId: String, correctId: String): Observable<JsonObject> {
        val params = RequestParam.build().apply {
            put("answers", answers)
            put("vote_id", voteId)
            put("correct_id", correctId)
        }
        return RxApiCaller.callRx(service, "interactive/submit-voting", params).subscribeOn(Schedulers.io())
    }

    /** The CCU token is renewed at the server the CCU answer named. */
    override fun refreshToken(server: String, refreshToken: String): Observable<JsonObject> {
        val params = RequestParam.build().apply { put("refresh_token", refreshToken) }
        // baseUrl = server overrides the service's base URL for this one request.
        return RxApiCaller.callRx(service, "refresh-token", params, baseUrl = server).subscribeOn(Schedulers.io())
    }

    /**
     * The two timeshift calls send the caller's params unchanged, to the event and conference
     * paths.
     */
    override fun getEventTimeShift(params: RequestParam): Observable<JsonObject> =
        RxApiCaller.callRx(service, "event/timeshift", params).subscribeOn(Schedulers.io())

    override fun getConferenceTimeShift(params: RequestParam): Observable<JsonObject> =
        RxApiCaller.callRx(service, "conference/timeshift", params).subscribeOn(Schedulers.io())
}
