/*
 * Each call suspends and answers with a Result around the server's ResponseModel, so a caller
 * checks the Result and then the response's own code.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * The album detail screen's data (RepositoryModule.provideAlbumRepository): the album, the resume
 * points of its items and the album's watch-later state.
 */
interface AlbumRepository {
    suspend fun getAlbumDetail(albumId: String, contentType: String, passwordUnlock: String): Result<ResponseModel<AlbumDetailModel>>

    suspend fun getAllBreakpoint(albumId: String): Result<ResponseModel<List<ContentBreakpointModel>>>

    /**
     * Adding and removing both answer with a list of WatchLaterSimpleModel, the same shape
     * ApplicationComponent keeps per profile.
     */
    suspend fun addWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>>

    suspend fun removeWatchLater(contentId: String, typeId: String): Result<ResponseModel<List<WatchLaterSimpleModel>>>
}
