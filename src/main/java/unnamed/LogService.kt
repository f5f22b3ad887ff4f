/*
 * Declares Retrofit calls for log uploads: most send form fields, and one sends a JSON body. Paths
 * are relative to the base URL of the client that creates the service. The two "./" entries
 * resolve to the base URL's own directory, so a client built on the configured log URL posts
 * straight to it.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * The log servers' calls. The real-time log server (ApiConfig.logRealtimeServer) takes the API,
 * player-error and timing logs; the behaviour and duration logs go to the URL the config gives
 * for them (posted to that URL itself). The tree does not name the real-time paths; these are
 * the stand-in's.
 */
interface LogService {
    @FormUrlEncoded
    @POST("log/api")
    suspend fun sendLogApi(@FieldMap params: Map<String, String>): JsonObject

    @FormUrlEncoded
    @POST("log/error-player")
    suspend fun sendLogErrorPlayer(@FieldMap params: Map<String, String>): JsonObject

    /**
     * Not form-encoded: the client's converter serialises the JsonObject as the request body.
     */
    @POST("log/time-app")
    suspend fun sendLogTimeApp(@Body body: JsonObject): JsonObject

    @FormUrlEncoded
    @POST("log/time-res")
    suspend fun sendLogTimeRes(@FieldMap params: Map<String, String>): JsonObject

    @FormUrlEncoded
    @POST("./")
    suspend fun sendLogBehaviour(@FieldMap params: Map<String, String>): JsonObject

    @FormUrlEncoded
    @POST("./")
    suspend fun sendLogDurationKafka(@FieldMap params: RequestParam): JsonObject
}
