/*
 * Retrofit endpoints for playlists. Listing sends params as a query string, while storing,
 * updating, deleting and adding content send them as form fields. Every call returns an RxJava
 * Observable of a Gson JsonObject for the caller to parse.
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

/**
 * The API gateway's playlist calls (PlayListRepository); paths as its callers name them, the list
 * is the only GET (as PlayListRepository sends it), the rest are form POSTs like VodMicroService's.
 */
interface VodPlayMicroService {
    @GET("api/v1/vod-tv/playlist/list")
    fun getPlayListList(@QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/playlist/store")
    @FormUrlEncoded
    fun storeContentPlayList(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/playlist/update")
    @FormUrlEncoded
    fun updateContentPlayList(@FieldMap params: SimpleRequestParams): Observable<JsonObject>

    /**
     * Delete is the only POST with a path value: playListId fills the {playlistId} segment, and
     * params still go as form fields.
     */
    @POST("api/v1/vod-tv/playlist/delete/{playlistId}")
    @FormUrlEncoded
    fun deletePlayList(@Path("playlistId") playListId: String, @FieldMap params: SimpleRequestParams): Observable<JsonObject>

    @POST("api/v1/vod-tv/playlist/add-content")
    @FormUrlEncoded
    fun addContentPlayList(@FieldMap params: SimpleRequestParams): Observable<JsonObject>
}
