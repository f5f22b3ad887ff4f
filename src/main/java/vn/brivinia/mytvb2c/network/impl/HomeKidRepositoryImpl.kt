/*
 * Serves the kids home screen from the main API through a Retrofit interface. Its four methods
 * share one form-encoded POST shape and differ only in the model Gson reads the answer into. Every
 * request carries the current profile id from AccountProfileManager, read at call time, so a
 * profile switch affects the next request. Each request runs inside ApiClientFactory.call, and no
 * state is kept between calls.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AccountProfileManager
import unnamed.ApiClientFactory
import unnamed.ApiClientFactory.call
import unnamed.HomeRepository2
import vn.brivinia.mytvb2c.data.models.HomeKidModelV2
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The kids home's calls (KidHomeFragment through HomePresenter2), on the main API. The notification
 * check uses the path of HomeRepositoryImpl; the paths of the kids home, the hashtag and the
 * trailer are not in the sources and are chosen in the style of the neighbouring paths.
 */
class HomeKidRepositoryImpl : HomeRepository2 {

    /**
     * Each method posts its fields form-encoded to a path given per call; encoded = true keeps the
     * slash in a path such as "profile/home-kid" from being escaped to %2F.
     */
    interface HomeKidApi {
        @POST("{path}")
        @FormUrlEncoded
        suspend fun home(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<HomeKidModelV2>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun json(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<JsonObject>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun contentUrl(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<ContentUrlModel>

        @POST("{path}")
        @FormUrlEncoded
        suspend fun notificationGroup(@Path(value = "path", encoded = true) path: String, @FieldMap params: SimpleRequestParams): ResponseModel<NotificationGroupModel>
    }

    /**
     * Asks ApiClientFactory for the client on every call and reads EnvironmentHelper.baseApiUrl
     * each time, so a changed base address is used by the next request.
     */
    private fun api(): HomeKidApi = ApiClientFactory.create(HomeKidApi::class.java, EnvironmentHelper.baseApiUrl)

    /**
     * A new parameter set per request, so the keys getTrailer adds never reach the other calls.
     */
    private fun profileParams(): RequestParam = RequestParam.build().apply {
        put("profile_id", AccountProfileManager.currentProfileId)
    }

    override suspend fun getHome() = call { api().home("profile/home-kid", profileParams()) }

    override suspend fun getHashtag() = call { api().json("search/hashtag", profileParams()) }

    /**
     * Sends the profile id together with the title's id as content_id and its type as type_id, and
     * reads the answer as a ContentUrlModel.
     */
    override suspend fun getTrailer(titleId: String, titleType: String) = call {
        api().contentUrl("movie/trailer", profileParams().apply {
            put("content_id", titleId)
            put("type_id", titleType)
        })
    }

    /**
     * Uses the same path and profile parameter as HomeRepositoryImpl.checkNotifications, so both
     * screens get the same notification group for a profile.
     */
    override suspend fun checkNotifications() = call {
        api().notificationGroup("notification/check-group", profileParams())
    }
}
