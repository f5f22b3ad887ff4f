/*
 * Declares the album screen's requests: load the album with its content type and unlock password,
 * load its resume points, and toggle watch-later.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.AlbumDetailModel

/**
 * Requests of the album detail screen, answered through AlbumDetailView.
 */
interface AlbumDetailPresenter : BasePresenter {
    fun getAlbumDetail(albumId: String, contentType: String, passwordUnlock: String)

    fun getAllBreakpoint(albumId: String)

    fun toggleWatchLaterStatus(item: AlbumDetailModel)
}
