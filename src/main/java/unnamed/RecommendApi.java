/*
 * Retrofit declarations for the recommendation endpoints: watching and watched lists, homepage
 * rows, album breakpoints, saving watched content and the watch-later list. Reads are GET calls
 * whose parameters become an already encoded query map. Writes are form-encoded POST calls whose
 * parameters become an encoded field map. All but the two Old methods are Kotlin suspend functions
 * as seen from Java, taking a Continuation and returning Object. The Old methods return an RxJava
 * Observable of a raw JsonObject.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.ListVodModel;
import vn.brivinia.mytvb2c.model.ResponseModel;
import vn.brivinia.mytvb2c.data.models.StoreContentWatchingModel;
import vn.brivinia.mytvb2c.data.models.VodRowModel;
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel;
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RecommendApi {

    /**
     * With encoded = true Retrofit sends parameter names and values without escaping them, so they
     * must already be URL-encoded.
     */
    @GET("api/v1/recommend/watching-tv-v2")
    Object getRecommendContentWatchingInService(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<ContentModel>>> continuation);

    /**
     * This returns the same ContentModel list type as the watching-tv path; only the path differs.
     */
    @GET("api/v1/recommend/watching-v2")
    Object getRecommendContentWatchingAll(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<ContentModel>>> continuation);

    @GET("api/v1/recommend/watched")
    Object getRecommendContentWatchedAll(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<ContentModel>>> continuation);

    @POST("api/v1/recommend/store-content-v4")
    @FormUrlEncoded
    Object saveContentWatched(@FieldMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<StoreContentWatchingModel>> continuation);

    @GET("api/v1/recommend/breakpoint-album")
    Object getAllBreakpointOfAlbum(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<ContentBreakpointModel>>> continuation);

    /**
     * This returns rows of VodRowModel rather than a flat content list, as does
     * getRecommendContentWatchingHome.
     */
    @GET("api/v1/recommend/homepage-v2")
    Object getRecommendHome(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<VodRowModel>>> continuation);

    @GET("api/v1/recommend/watching-tv-home-v2")
    Object getRecommendContentWatchingHome(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<VodRowModel>>> continuation);

    @GET("api/v1/recommend/watch-later-list")
    Object getWatchLaterList(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    /**
     * The insert and remove calls both return a WatchLaterSimpleModel list, the same type as
     * getWatchLaterList.
     */
    @POST("api/v1/recommend/insert-watch-later")
    @FormUrlEncoded
    Object addWatchLater(@FieldMap(encoded = true) SimpleRequestParams params, Continuation<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    @POST("api/v1/recommend/remove-watch-later")
    @FormUrlEncoded
    Object removeWatchLater(@FieldMap(encoded = true) SimpleRequestParams params, Continuation<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    /**
     * This returns a single ListVodModel from the detail path, not a list.
     */
    @GET("api/v1/recommend/watch-later-detail")
    Object getWatchLaterListAll(@QueryMap(encoded = true) SimpleRequestParams requestParams, Continuation<? super ResponseModel<ListVodModel>> continuation);


    /**
     * Same path as removeWatchLater, but it returns Observable and takes no trailing argument. A server
     * change to this path affects both methods.
     */
    @POST("api/v1/recommend/remove-watch-later")
    @FormUrlEncoded
    Observable<JsonObject> removeWatchLaterOld(@FieldMap(encoded = true) SimpleRequestParams params);

    /**
     * It shares its path with addWatchLater, so a server change to that path affects both methods.
     */
    @POST("api/v1/recommend/insert-watch-later")
    @FormUrlEncoded
    Observable<JsonObject> addWatchLaterOld(@FieldMap(encoded = true) SimpleRequestParams params);
}
