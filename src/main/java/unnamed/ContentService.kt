/*
 * Declares the remote calls for surveys, content detail and playback, play list URLs, launcher and
 * ad data, live channel streams, TVOD, point purchases and promotions. Implementations also
 * inherit whatever ApiBase declares. Callers subscribe to the returned Observable to run a call
 * and receive its response.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * Every call returns an Observable of the raw JSON response, so each caller parses the payload it
 * expects.
 */
interface ContentService : ApiBase {

    fun submitSurvey(surveyData: String): Observable<JsonObject>

    fun getSurveyLinkable(surveyId: String): Observable<JsonObject>

    /**
     * Unlike getSurveyLinkable, this call is keyed by both the survey and the customer.
     */
    fun getSurvey(surveyId:String, customerId: String): Observable<JsonObject>

    /**
     * The DetailAndPlay methods take isPlayNow to choose between only fetching details and also
     * starting playback; options defaults to ApiCallConfig.getDefault() when omitted.
     */
    fun getMusicDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        playbackOptions: ApiCallConfig = ApiCallConfig.getDefault()
    ): Observable<JsonObject>

    fun getMovieDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: ApiCallConfig = ApiCallConfig.getDefault()
    ): Observable<JsonObject>

    fun getHBOMovieDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: ApiCallConfig = ApiCallConfig.getDefault()
    ): Observable<JsonObject>

    fun getClipDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: ApiCallConfig = ApiCallConfig.getDefault()
    ): Observable<JsonObject>


    /**
     * The play list URL calls take only the ContentModel, with no play flag or ApiCallConfig.
     */
    fun getPlayListClipUrl(
        model: ContentModel
    ): Observable<JsonObject>

    fun getPlayListMusicUrl(
        model: ContentModel
    ): Observable<JsonObject>

    fun getRecommendLauncher(): Observable<JsonObject>

    fun getAnimationList(): Observable<JsonObject>

    fun getAdExistApp(): Observable<JsonObject>

    fun getVNPTQrCode(): Observable<JsonObject>

    /**
     * getChannelUrl needs only the channel and location, while getLiveStreamUrl passes the device,
     * customer, token, QoS message, app version and session as separate strings; every argument is
     * a required non-null String.
     */
    fun getChannelUrl(
        channelId: String,
        locationId: String
    ): Observable<JsonObject>

    fun getLiveStreamUrl(
        channelId: String,
        locationId: String,
        categoryId: String,
        deviceId: String,
        customerId: String,
        token: String,
        messageQoS: String,
        appversion: String,
        sessionId: String
    ): Observable<JsonObject>

    /**
     * The channel id travels with a RequestParam, and isDeeplink lets an implementation treat
     * calls started from a deep link differently.
     */
    fun getTvodUrl(
        channelId: String,
        requestParam: RequestParam,
        isDeeplink: Boolean
    ): Observable<JsonObject>

    /**
     * All four identifiers are plain Strings, so callers must pass them in the declared order
     * because mixing them up would still compile.
     */
    fun submitVpoint(customerId: String, purchaseId: String, buyType: String, sessionId: String): Observable<JsonObject>

    fun checkPromotion(customerId: String, promotionId: String): Observable<JsonObject>

    fun cancelPromotion(customerId: String): Observable<JsonObject>

}
