package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.ListVodModel;
import vn.brivinia.mytvb2c.data.models.ResponseModel;
import vn.brivinia.mytvb2c.data.models.StoreContentWatchingModel;
import vn.brivinia.mytvb2c.data.models.VodRowModel;
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel;
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams;

/**
 * Endpoints under api/v1/recommend. Every method takes all of its request fields in one
 * SimpleRequestParams object.
 */
public interface RecommendApi {

    /**
     * The watching and watched calls all return a plain list of ContentModel. The homepage
     * variants below return VodRowModel rows instead.
     */
    @pm2("api/v1/recommend/watching-tv-v2")
    Object getRecommendContentWatchingInService(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<ContentModel>>> continuation);

    @pm2("api/v1/recommend/watching-v2")
    Object getRecommendContentWatchingAll(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<ContentModel>>> continuation);

    @pm2("api/v1/recommend/watched")
    Object getRecommendContentWatchedAll(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<ContentModel>>> continuation);

    /**
     * Writes use the annotation set shared by the insert and remove watch-later calls, not the one
     * the reads use.
     */
    @m25("api/v1/recommend/store-content-v4")
    @oa2
    Object saveContentWatched(@i42(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<StoreContentWatchingModel>> continuation);

    @pm2("api/v1/recommend/breakpoint-album")
    Object getAllBreakpointOfAlbum(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<ContentBreakpointModel>>> continuation);

    @pm2("api/v1/recommend/homepage-v2")
    Object getRecommendHome(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<VodRowModel>>> continuation);

    @pm2("api/v1/recommend/watching-tv-home-v2")
    Object getRecommendContentWatchingHome(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<VodRowModel>>> continuation);

    /**
     * This call returns simple entries. watch-later-detail below returns a ListVodModel instead.
     */
    @pm2("api/v1/recommend/watch-later-list")
    Object getWatchLaterList(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    /**
     * Both add and remove reply with a list of WatchLaterSimpleModel, the same type the list call
     * returns.
     */
    @m25("api/v1/recommend/insert-watch-later")
    @oa2
    Object addWatchLater(@i42(encoded = true) SimpleRequestParams params, ex0<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    @m25("api/v1/recommend/remove-watch-later")
    @oa2
    Object removeWatchLater(@i42(encoded = true) SimpleRequestParams params, ex0<? super ResponseModel<List<WatchLaterSimpleModel>>> continuation);

    @pm2("api/v1/recommend/watch-later-detail")
    Object getWatchLaterListAll(@zm5(encoded = true) SimpleRequestParams requestParams, ex0<? super ResponseModel<ListVodModel>> continuation);


    /**
     * Same path as removeWatchLater, but it returns gx4 and takes no trailing argument. A server
     * change to this path affects both methods.
     */
    @m25("api/v1/recommend/remove-watch-later")
    @oa2
    gx4<cd3> removeWatchLaterOld(@i42(encoded = true) SimpleRequestParams params);

    /**
     * Shares its path with addWatchLater, so both change together.
     */
    @m25("api/v1/recommend/insert-watch-later")
    @oa2
    gx4<cd3> addWatchLaterOld(@i42(encoded = true) SimpleRequestParams params);
}
