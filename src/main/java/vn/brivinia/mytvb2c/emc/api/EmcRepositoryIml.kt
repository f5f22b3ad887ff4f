package vn.brivinia.mytvb2c.emc.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import unnamed.ApiClientFactory
import unnamed.ApiEndpoint
import unnamed.ApiService
import unnamed.AuthenRepository
import unnamed.BaseService
import unnamed.RxApiCaller
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper

/**
 * Data source of the EMC variant. Its start-up check is the controller call: in EMC mode
 * AuthenRepository.callCTL(false) answers {result:0, data:{data_ctl:...}} without login or
 * profiles. The other calls go to the main API server: the EMC home page, the EMC channel home,
 * the channel url, and the channel categories and timeshift of the channel screens.
 */
class EmcRepositoryIml : BaseService {

    private fun api(): ApiService = ApiClientFactory.create(ApiService::class.java, EnvironmentHelper.getBaseApiUrl())

    private fun post(path: String, params: RequestParam = RequestParam.build()): Observable<JsonObject> =
        RxApiCaller.execRx(api().post(path, params), path, params)

    fun callCTL(): Observable<JsonObject> = AuthenRepository().callCTL(false)

    fun getHomePageEMC(): Observable<JsonObject> = post(HOME_PAGE_PATH)

    fun getHome(): Observable<JsonObject> = post(CHANNEL_HOME_PATH)

    fun getChannelUrlEMC(params: RequestParam): Observable<JsonObject> = post(CHANNEL_URL_PATH, params)

    fun getChannelCateList(): Observable<JsonObject> = post(ApiEndpoint.ChannelCateList.path)

    fun getTimeshiftUrl(params: RequestParam): Observable<JsonObject> = post(ApiEndpoint.ChannelTimeshift.path, params)

    companion object {
        // The EMC paths are not in the sources; they follow the style of ApiEndpoint's paths.
        private const val HOME_PAGE_PATH = "emc/home"
        private const val CHANNEL_HOME_PATH = "emc/channel-home"
        private const val CHANNEL_URL_PATH = "emc/channel-play"
    }
}
