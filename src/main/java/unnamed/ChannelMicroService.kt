/*
 * Declares the Retrofit endpoints for live TV channels: category and favourite lists, home and
 * list pages, the user's list (reading, adding and removing), catch-up (TVOD) lists, channel
 * detail and schedule, and the play, HBO, TVOD and time-shift links. GET calls send
 * SimpleRequestParams as query parameters. POST calls are form-encoded and send the same map as
 * fields. Observable methods hand back the raw JsonObject for the caller to parse. The suspend
 * methods return a typed ResponseModel and must be called from a coroutine.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The API gateway's channel calls (MicroserviceChannelRepository, MicroServicePlayRepository,
 * ChannelTvodRepository); paths and methods as their callers name them.
 */
interface ChannelMicroService {
    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's own path
     * rather than the host root.
     */
    @GET("api/v1/channel-tv/cate")
    fun getCateList(@QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/channel-tv/cate-favorite")
    fun getCateFavoriteList(@QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/channel-tv/home")
    suspend fun getHome(@QueryMap params: SimpleRequestParams): ResponseModel<HomeVodModelV3.Data>

    @GET("api/v1/channel-tv/list")
    suspend fun getList(@QueryMap params: SimpleRequestParams): ResponseModel<List<ContentModel>>

    /**
     * Both this method and getMyListV2 call the same my-list path; only the result type and the
     * calling style differ.
     */
    @GET("api/v1/channel-tv/my-list")
    fun getMyList(@QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/channel-tv/my-list")
    suspend fun getMyListV2(@QueryMap params: SimpleRequestParams): ResponseModel<ListVodModel>

    /**
     * FormUrlEncoded is required for FieldMap; without it Retrofit rejects the method when it
     * builds the service.
     */
    @POST("api/v1/channel-tv/add-mylist")
    @FormUrlEncoded
    fun addMyList(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/channel-tv/remove-mylist")
    @FormUrlEncoded
    fun removeMyList(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/channel-tv/tvod")
    fun getTvodList(@QueryMap params: SimpleRequestParams): Observable<JsonObject>

    /**
     * Retrofit URL-encodes channelId before placing it in the path segment, so a slash or space in
     * the id cannot change the path.
     */
    @GET("api/v1/channel-tv/{channelId}")
    fun getDetail(@Path("channelId") channelId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    /**
     * The play link is fetched with a POST, so the params travel in the form body and not in the
     * URL.
     */
    @POST("api/v1/channel-tv/{channelId}/play")
    @FormUrlEncoded
    fun getLinkPlayLive(@Path("channelId") channelId: String, @FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/channel-tv/{channelId}/play-hbo")
    @FormUrlEncoded
    fun getLinkPlayHBO(@Path("channelId") channelId: String, @FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/channel-tv/{channelId}/tvod-play")
    @FormUrlEncoded
    fun getLinkPlayTVOD(@Path("channelId") channelId: String, @FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/channel-tv/{channelId}/schedule")
    fun getSchedules(@Path("channelId") channelId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    /**
     * Callers read the time-shifted stream URL from the returned JSON.
     */
    @POST("api/v1/channel-tv/{channelId}/timeshift")
    @FormUrlEncoded
    fun getLinkTimeShift(@Path("channelId") channelId: String, @FieldMap params: SimpleRequestParams): Observable<JsonObject>
}
