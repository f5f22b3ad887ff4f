/*
 * Connects the album detail screen to the repository: each public method runs one repository call
 * through callAPIV2 on the given uiContext, which defaults to the Main dispatcher, and passes the
 * result to AlbumDetailView callbacks. Responses are split by their code, and thrown errors go to
 * their own view callbacks. Only album detail loading shows a progress bar and offers a retry.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel

class AlbumDetailPresenter2(
    override val view: AlbumDetailView,
    private val repository: AlbumRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<AlbumDetailView>(view, uiContext),
    AlbumDetailPresenter {

    override fun getAlbumDetail(albumId: String, contentType: String, passwordUnlock: String) {
        callAPIV2(
            func = { repository.getAlbumDetail(albumId, contentType, passwordUnlock) },
            loadingType = LoadingType.ProgressBar,
            onSuccess = { code, message, result ->
                if (isResponseCodeSuccess(code)) {
                    // A successful code with a null body is reported as missing data, not as an
                    // error.
                    if (result == null) view.onDataNull() else view.onSuccess(result)
                } else {
                    view.onErrorWithResult(code, message)
                }
            },
            onError = { throwable -> throwable?.let {
                // A null throwable is dropped silently; otherwise the retry lambda repeats the
                // request with the same album id, content type and password.
                view.onErrorWithThrowable(it) {
                    getAlbumDetail(albumId, contentType, passwordUnlock)
                }
            } }
        )
    }

    override fun getAllBreakpoint(albumId: String) {
        // Failures are ignored, and a null result becomes an empty list, so the view always gets a
        // list.
        callAPIV2(
            func = { repository.getAllBreakpoint(albumId) },
            loadingType = LoadingType.None,
            onSuccess = { _, _, result -> view.onGetAllBreakpoint(result ?: arrayListOf()) },
            onError = { }
        )
    }

    override fun toggleWatchLaterStatus(item: AlbumDetailModel) {
        callAPIV2(
            func = {
                // watchLaterStatus 1 means the item is already in the watch-later list
                val response = if (item.detail.watchLaterStatus == 1) {
                    repository.removeWatchLater(item.detail.contentId, item.detail.typeId)
                } else {
                    repository.addWatchLater(item.detail.contentId, item.detail.typeId)
                }
                return@callAPIV2 response
            },
            loadingType = LoadingType.None,
            onSuccess = { code, mes, _ ->
                if (code == 0) {
                    // The new status flips the item's existing value: 1 becomes 0, and any other
                    // value becomes 1.
                    val status = if (item.detail.watchLaterStatus == 1) {
                        0
                    } else {
                        1
                    }
                    view.onToggleWatchLaterStatus(item, status)
                } else {
                    // Here only code 0 counts as success; any other code goes to the error
                    // callback with the server message.
                    view.onToggleWatchLaterError(mes)
                }
            },
            onError = { view.onToggleWatchLaterError(it?.getErrorMessage().orEmpty()) }
        )
    }

}
