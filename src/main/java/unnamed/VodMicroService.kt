/*
 * Retrofit endpoints for a VOD item. The detail and last-watched reads are GETs with the id in the
 * path and params in the query string, and the four play-link calls POST params as form fields.
 * Each returns an RxJava Observable of a raw Gson JsonObject, leaving parsing to the caller.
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
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/** The API gateway's VOD play calls (MicroServicePlayRepository); paths as its callers name them. */
interface VodMicroService {
    @GET("api/v1/vod-tv/{vodId}")
    fun getDetail(@Path("vodId") vodId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/vod-tv/last-watched/{vodId}")
    fun getLatestWatch(@Path("vodId") vodId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    /**
     * FormUrlEncoded is required for FieldMap; the four play calls differ only in their path
     * segment.
     */
    @POST("api/v1/vod-tv/clip/play")
    @FormUrlEncoded
    fun getClipLinkPlay(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/movie/play")
    @FormUrlEncoded
    fun getMovieLinkPlay(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/music/play")
    @FormUrlEncoded
    fun getMusicLinkPlay(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/hbo/play")
    @FormUrlEncoded
    fun getHBOMovieLinkPlay(@FieldMap params: SimpleRequestParams): Observable<JsonObject>
}
