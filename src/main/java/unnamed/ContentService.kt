package unnamed

import vn.privavel.b2c.androidtv.common.model.ContentModel
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * Every call returns an ApiStream of the raw ApiResponse, so each caller parses the payload it
 * expects.
 */
interface ContentService : ApiBase {

    fun submitSurvey(surveyData: String): ApiStream<ApiResponse>

    fun getSurveyLinkable(surveyId: String): ApiStream<ApiResponse>

    fun getSurvey(surveyId:String, customerId: String): ApiStream<ApiResponse>

    /**
     * The DetailAndPlay methods take isPlayNow to choose between only fetching details and also
     * starting playback; options defaults to PlaybackOptions.default when omitted.
     */
    fun getMusicDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        playbackOptions: PlaybackOptions = PlaybackOptions.default
    ): ApiStream<ApiResponse>

    fun getMovieDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: PlaybackOptions = PlaybackOptions.default
    ): ApiStream<ApiResponse>

    fun getHBOMovieDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: PlaybackOptions = PlaybackOptions.default
    ): ApiStream<ApiResponse>

    fun getClipDetailAndPlay(
        model: ContentModel,
        isPlayNow: Boolean,
        options: PlaybackOptions = PlaybackOptions.default
    ): ApiStream<ApiResponse>


    fun getPlayListClipUrl(
        model: ContentModel
    ): ApiStream<ApiResponse>

    fun getPlayListMusicUrl(
        model: ContentModel
    ): ApiStream<ApiResponse>

    fun getRecommendLauncher(): ApiStream<ApiResponse>

    fun getAnimationList(): ApiStream<ApiResponse>

    fun getAdExistApp(): ApiStream<ApiResponse>

    fun getVNPTQrCode(): ApiStream<ApiResponse>

    fun getChannelUrl(
        channelId: String,
        locationId: String
    ): ApiStream<ApiResponse>

    /**
     * All nine values are plain strings passed through as given, so callers must supply them in
     * this exact order; swapping two compiles silently.
     */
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
    ): ApiStream<ApiResponse>

    /**
     * isDeeplink separates a TVOD request opened from a deeplink from one opened in the app.
     */
    fun getTvodUrl(
        channelId: String,
        requestParam: RequestParam,
        isDeeplink: Boolean
    ): ApiStream<ApiResponse>

    fun submitVpoint(customerId: String, purchaseId: String, buyType: String, sessionId: String): ApiStream<ApiResponse>

    fun checkPromotion(customerId: String, promotionId: String): ApiStream<ApiResponse>

    fun cancelPromotion(customerId: String): ApiStream<ApiResponse>

}
