/*
 * Declares Retrofit endpoints whose relative path is supplied whole by the caller. Each call sends
 * a SimpleRequestParams map either as form fields or as URL query parameters. Methods that take a
 * Continuation are Kotlin suspend functions seen from Java, so they return Object. The rest return
 * an RxJava Observable.
 */
package unnamed;

import vn.brivinia.mytvb2c.network.api.SimpleRequestParams;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * encoded = true lets the path contain slashes without having them escaped.
     */
    @POST( "{path}")
    @FormUrlEncoded
    Observable<JsonObject> postRxV2(@Path(value = "path", encoded = true) String pathApi, @FieldMap SimpleRequestParams params);


    @POST( "{path}")
    @FormUrlEncoded
    Object postV2(
            @Path(value = "path", encoded = true) String pathApi,
            @FieldMap SimpleRequestParams params,
            Continuation<? super JsonObject> continuation);

    @POST( "{path}")
    Observable<JsonObject> getRxV2(@Path(value = "path", encoded = true) String pathApi, @QueryMap SimpleRequestParams params);


    @POST( "{path}")
    Object getV2(
            @Path(value = "path", encoded = true) String pathApi,
            @QueryMap SimpleRequestParams params,
            Continuation<? super JsonObject> continuation);

    @POST( "{path}")
    @FormUrlEncoded
    Object postAsync(
            @Path(value = "path", encoded = true) String pathApi,
            @FieldMap(encoded = true) SimpleRequestParams params,
            Continuation<? super JsonObject> continuation);

    @POST( "{path}")
    @FormUrlEncoded
    Observable<JsonObject> post(@Path(value = "path", encoded = true) String pathApi, @FieldMap(encoded = true) SimpleRequestParams params);

    /**
     * The response is delivered as a raw String rather than parsed into a JsonObject.
     */
    @GET( "{path}")
    Observable<String> drmTodayRequest(@Path(value = "path", encoded = true) String pathApi, @QueryMap SimpleRequestParams params);

    @GET( "{path}")
    Object drmTodayRequestV2(
            @Path(value = "path", encoded = true) String pathApi,
            @QueryMap SimpleRequestParams params,
            Continuation<? super String> continuation);

    /**
     * Query values are marked as already encoded, unlike getRxV2 and getV2.
     */
    @GET( "{path}")
    Observable<JsonObject> get(@Path(value = "path", encoded = true) String pathApi, @QueryMap(encoded = true) SimpleRequestParams params);

    @GET( "{path}")
    Object getAsync(
            @Path(value = "path", encoded = true) String pathApi,
            @QueryMap(encoded = true) SimpleRequestParams params,
            Continuation<? super JsonObject> continuation);
}
