/*
 * Fetches the home page's data from three servers through one Retrofit interface. The pages,
 * notification, interactive and TVC banner calls go to EnvironmentHelper.baseApiUrl, A/B testing
 * goes to ApiConfig.abtetsingServer, and watch-later reads and edits go to
 * ApiConfig.apiRecommendServer. Main-API calls send the current profile id as a form field, while
 * recommend-server calls use RequestParam.createParamsForMicroservice as GET query parameters.
 * Each request runs inside ApiClientFactory.call with the base address it uses. getWatchLaterList
 * also writes its answer into sharePrefs, so the stored list there changes only when that call
 * succeeds.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonElement
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import unnamed.AccountProfileManager
import unnamed.ApiClientFactory
import unnamed.ApiClientFactory.call
import unnamed.ApiConfig
import unnamed.ApplicationComponent
import unnamed.HomeDataRepository
import unnamed.LogScreen
import vn.brivinia.mytvb2c.data.models.HomepagePage1Model
import vn.brivinia.mytvb2c.data.models.HomepagePage2Model
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The home page's calls: the pages, the TVC banner and the notification and interactive checks go
 * to the main API; A/B testing to its own server; the watch-later list to the recommend server.
 */
class HomeRepositoryImpl(private val sharePrefs: ApplicationComponent) : HomeDataRepository {

    /**
     * Every POST method is form-encoded with the path supplied per call. Only watchLater is a GET,
     * whose map becomes the query string, and it serves the list, insert and remove calls alike
     * because all three are read as a list of WatchLaterSimpleModel.
     */
    interface HomeApi {
        @POST("{path}")
        @FormUrlEncoded
        suspend fun page1(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<HomepagePage1Model>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun page2(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<HomepagePage2Model>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun notificationGroup(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<NotificationGroupModel>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun interactive(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<InteractiveModel>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun json(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<JsonElement>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun tvcBanner(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<TvcBannerModel>

        @GET("{path}")
        suspend fun watchLater(@Path(value = "path", encoded = true) path: String, @QueryMap params: SimpleRequestParams): ResponseModel<List<WatchLaterSimpleModel>>
    }

    /**
     * Requests the main-API client per call and reads the base address at that moment.
     */
    private fun mainApi(): HomeApi = ApiClientFactory.create(HomeApi::class.java, EnvironmentHelper.baseApiUrl)

    /**
     * A fresh set for every request, so the extra keys getTvcBanner puts stay out of the other
     * calls.
     */
    private fun profileParams(): RequestParam = RequestParam.build().apply {
        put("profile_id", AccountProfileManager.currentProfileId)
    }

    /**
     * The base address given to call names the same server as the client the block uses; when
     * moving a call to another server, change both together.
     */
    override suspend fun getHomePagePage1() = call(EnvironmentHelper.baseApiUrl) {
        mainApi().page1("homepage/page1", profileParams())
    }

    override suspend fun getHomePagePage2() = call(EnvironmentHelper.baseApiUrl) {
        mainApi().page2("homepage/page2", profileParams())
    }

    override suspend fun checkNotifications() = call(EnvironmentHelper.baseApiUrl) {
        mainApi().notificationGroup("notification/check-group", profileParams())
    }

    override suspend fun checkInteractive() = call(EnvironmentHelper.baseApiUrl) {
        mainApi().interactive("interactive/check-interactive", profileParams())
    }

    /**
     * Builds its own client for the A/B testing server with the same extra arguments (10, true)
     * that recommendApi uses. It reads the answer as a bare JsonElement, since no model is tied to
     * it.
     */
    override suspend fun checkABTesting() = call(ApiConfig.abtetsingServer) {
        ApiClientFactory.create(HomeApi::class.java, ApiConfig.abtetsingServer, 10, true)
            .json("abtesting/check", profileParams())
    }

    /**
     * The name of logScreen is what the server receives as screen_name, next to the ad screen,
     * type and homepage ids.
     */
    override suspend fun getTvcBanner(adScreen: String, typeId: String, homepageId: String, logScreen: LogScreen) =
        call(EnvironmentHelper.baseApiUrl) {
            mainApi().tvcBanner("admedia/get-advertise-tvc", profileParams().apply {
                put("ad_screen", adScreen)
                put("type_id", typeId)
                put("homepage_id", homepageId)
                put("screen_name", logScreen.name)
            })
        }

    private fun recommendApi(): HomeApi =
        ApiClientFactory.create(HomeApi::class.java, ApiConfig.apiRecommendServer, 10, true)

    /** The list is also kept per profile in sharePrefs.watchLaterList, where the players read it. */
    override suspend fun getWatchLaterList() = call(ApiConfig.apiRecommendServer) {
        // Sends the microservice parameter set rather than profileParams; the profile only enters
        // through the key of the saved copy below.
        recommendApi().watchLater("api/v1/recommend/watch-later-list", RequestParam.createParamsForMicroservice()).also { response ->
            val list = response.data
            // Saves only a successful answer (result 0) that has data. A failed call, another
            // result code or a null list leaves the stored list as it was.
            if (response.result == 0 && list != null) {
                // Replaces the whole map with a single entry, so lists saved earlier under other
                // profiles are dropped and only the current profile's list remains.
                sharePrefs.watchLaterList = mapOf(AccountProfileManager.currentProfileId to list)
            }
        }
    }

    /**
     * The insert is sent through the same watchLater GET with the content and type ids added.
     * Nothing is written to sharePrefs, so the stored list lags until getWatchLaterList runs
     * again.
     */
    override suspend fun addWatchLater(contentId: String, typeId: String) = call(ApiConfig.apiRecommendServer) {
        recommendApi().watchLater("api/v1/recommend/insert-watch-later", RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        })
    }

    /**
     * Like addWatchLater, this leaves sharePrefs.watchLaterList untouched; the stored list still
     * holds the removed item until the next getWatchLaterList.
     */
    override suspend fun removeWatchLater(contentId: String, typeId: String) = call(ApiConfig.apiRecommendServer) {
        recommendApi().watchLater("api/v1/recommend/remove-watch-later", RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        })
    }
}
