/*
 * Declares three Retrofit calls of the VOD player: a series' partitions, its recommended list, and
 * a break-point post. Each call returns the raw JSON object as an RxJava Observable for callers to
 * parse.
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

/** The API gateway's VOD player calls (MicroserviceContentPlayerRepository); paths as its callers name them. */
interface ContentMicroserviceApi {
    @GET("api/v1/vod-tv/series/{vodId}")
    fun getContentSeriesPartition(@Path("vodId") vodId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @GET("api/v1/vod-tv/recommended/{vodId}")
    fun getRelatedList(@Path("vodId") vodId: String, @QueryMap params: SimpleRequestParams): Observable<JsonObject>

    @FormUrlEncoded
    @POST("api/v1/vod-tv/break-point")
    fun sendBreakPoint(@FieldMap params: SimpleRequestParams): Observable<JsonObject>
}
