/*
 * Album detail goes to the gateway's VOD path, while breakpoints and watch-later changes go
 * through RecommendApi on the recommend server. Each method builds microservice params, passes its
 * target base URL to ApiClientFactory.call, and creates its Retrofit client inside the call block.
 */
package vn.brivinia.mytvb2c.network.impl

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import unnamed.AlbumRepository
import unnamed.ApiClientFactory
import unnamed.ApiClientFactory.call
import unnamed.ApiConfig
import unnamed.ApplicationComponent
import unnamed.RecommendApi
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams

/**
 * The album screen's calls: the album itself through the gateway's VOD detail path (as
 * VodMicroService.getDetail, with the album's type id), the resume points and the watch-later
 * actions through RecommendApi on the recommend server.
 */
class AlbumRepositoryImpl(private val sharePrefs: ApplicationComponent) : AlbumRepository {

    /**
     * The album id appears both in the path and, as content_id, among the query params.
     */
    interface AlbumApi {
        @GET("api/v1/vod-tv/{albumId}")
        suspend fun getAlbumDetail(@Path("albumId") albumId: String, @QueryMap params: SimpleRequestParams): ResponseModel<AlbumDetailModel>
    }

    /**
     * A new RecommendApi client is built for each request, with the same 10 and true options the
     * gateway client uses.
     */
    private fun recommendApi(): RecommendApi =
        ApiClientFactory.create(RecommendApi::class.java, ApiConfig.apiRecommendServer, 10, true)

    /**
     * contentType is sent as type_id and passwordUnlock as password_unlock, alongside content_id.
     */
    override suspend fun getAlbumDetail(albumId: String, contentType: String, passwordUnlock: String) =
        call(ApiConfig.apiGatewayServer) {
            val params = RequestParam.createParamsForMicroservice().apply {
                put("content_id", albumId)
                put("type_id", contentType)
                put("password_unlock", passwordUnlock)
            }
            // The client is built inside the block, on the same gateway URL that was handed to
            // call.
            ApiClientFactory.create(AlbumApi::class.java, ApiConfig.apiGatewayServer, 10, true)
                .getAlbumDetail(albumId, params)
        }

    /**
     * Returns the album's saved resume points as a list of ContentBreakpointModel, selected by
     * album_id.
     */
    override suspend fun getAllBreakpoint(albumId: String): Result<ResponseModel<List<ContentBreakpointModel>>> = call(ApiConfig.apiRecommendServer) {
        val params = RequestParam.createParamsForMicroservice().apply {
            put("album_id", albumId)
        }
        recommendApi().getAllBreakpointOfAlbum(params)
    }

    /**
     * Add and remove send the same content_id and type_id params; in both, the answer's data is
     * typed as a list of WatchLaterSimpleModel.
     */
    override suspend fun addWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>> = call(ApiConfig.apiRecommendServer) {
        val params = RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        }
        recommendApi().addWatchLater(params)
    }

    override suspend fun removeWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>> = call(ApiConfig.apiRecommendServer) {
        val params = RequestParam.createParamsForMicroservice().apply {
            put("content_id", contentId)
            put("type_id", typeId)
        }
        recommendApi().removeWatchLater(params)
    }
}
