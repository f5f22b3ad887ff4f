/*
 * Every call is a POST of a RequestParam made through post(), which returns the raw JsonObject and
 * leaves parsing to the presenters and EmcMainActivity. The one exception is getUserInfoV2, a
 * suspend call that parses data as UserInfo and wraps it in a Resource. The channel url can be
 * asked for either by channel id alone or with a full parameter set.
 */
package vn.brivinia.mytvb2c.emc.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import unnamed.ApiClient
import unnamed.ApiClientFactory
import unnamed.ApiEndpoint
import unnamed.ApiService
import unnamed.AuthenRepository
import unnamed.RxApiCaller
import unnamed.TvService
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.model.UserInfo
import com.google.gson.reflect.TypeToken

/**
 * Data source of the EMC variant, on the main API server: the box's authentication by domain,
 * the EMC home page, the EMC channel home, the channel url, and the channel categories and
 * timeshift of the channel screens. The EMC status is the controller call: in EMC mode
 * AuthenRepository.callCTL(false) answers {result:0, data:{data_ctl:...}} without login or profiles.
 */
class EmcRepositoryIml : ApiClient(), TvService {

    /**
     * Built on each call from getBaseApiUrl(), which reads the stored authen domain every time. A
     * domain saved after this repository was created is therefore used by its next call.
     */
    private fun api(): ApiService = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.getBaseApiUrl())

    /**
     * The default params are built anew on every call, so no two requests share a RequestParam.
     * The path and params are also handed to execRx alongside the request.
     */
    private fun post(path: String, params: RequestParam = RequestParam.build()): Observable<JsonObject> =
        RxApiCaller.execRx(api().post(path, params), path, params)

    fun callCTL(): Observable<JsonObject> = AuthenRepository().callCTL(false)

    override fun getHomePageEMC(): Observable<JsonObject> = post(HOME_PAGE_PATH)

    /**
     * Shared by getChannelHomeEMC and EmcChannelHomePresenter, so both read the same channel-home
     * endpoint.
     */
    fun getHome(): Observable<JsonObject> = post(CHANNEL_HOME_PATH)

    override fun getChannelHomeEMC(): Observable<JsonObject> = getHome()

    fun getChannelUrlEMC(params: RequestParam): Observable<JsonObject> = post(CHANNEL_URL_PATH, params)

    /** The url of the channel with id [body]. */
    override fun getChannelUrlEMC(body: String): Observable<JsonObject> =
        getChannelUrlEMC(RequestParam.build().also { it.put("channel_id", body) })

    override fun getChannelCateList(): Observable<JsonObject> = post(ApiEndpoint.ChannelCateList.path)

    override fun getTimeshiftUrl(params: RequestParam): Observable<JsonObject> = post(ApiEndpoint.ChannelTimeshift.path, params)

    /** Authenticates this box in the EMC domain [body] (empty: the box's own domain). */
    override fun authenticate(body: String): Observable<JsonObject> =
        post(AUTHENTICATE_PATH, RequestParam.build().also { it.put("domain", body) })

    /** The EMC status is the controller's answer: its data_ctl.is_mode_emc tells whether EMC mode is on. */
    override fun checkEMCStatus(): Observable<JsonObject> = callCTL()

    /** The account info of AccountInfoFragment. */
    override suspend fun getUserInfoV2(): Resource<UserInfo> {
        val param = RequestParam.build()
        // The same param is both sent and handed to safeApiResult as parameter. The TypeToken
        // makes the response's data parse as UserInfo.
        return safeApiResult({ service.postV2(USER_INFO_PATH, param) }, object : TypeToken<UserInfo>() {}, parameter = param)
    }

    companion object {
        // The EMC paths are not in the sources; they follow the style of ApiEndpoint's paths.
        private const val AUTHENTICATE_PATH = "emc/authenticate"
        /**
         * Relative paths, appended to the base url of the client that sends them.
         */
        private const val HOME_PAGE_PATH = "emc/home"
        private const val CHANNEL_HOME_PATH = "emc/channel-home"
        private const val CHANNEL_URL_PATH = "emc/channel-play"
        private const val USER_INFO_PATH = "emc/user-info"
    }
}
