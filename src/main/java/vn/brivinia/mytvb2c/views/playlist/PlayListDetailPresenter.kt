/*
 * Sends delete requests for a playlist's contents through callAPI. Each answer body is parsed as a
 * raw JsonElement and ignored; only the result code and message reach the view.
 */
package vn.brivinia.mytvb2c.views.playlist

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.PlayListDetailView
import unnamed.PlayListPresenter
import unnamed.PlaylistContentApi

/**
 * Deletes contents of a playlist for the playlist detail screen and passes each result code and
 * message on.
 */
class PlayListDetailPresenter(
    private val playListView: PlayListDetailView,
    private val playlistContentRepository: PlaylistContentApi,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(playListView, playlistContentRepository, compositeDisposable), PlayListPresenter {

    /**
     * One TypeToken is shared by both requests, since neither reads the parsed body.
     */
    private val jsonType = object : TypeToken<JsonElement>() {}

    /**
     * Removes every content of the playlist. The view's onDeleteAll gets the code and message
     * whether or not it succeeded.
     */
    override fun deleteAll(playlistId: Int) {
        callAPI(
            observable = playlistContentRepository.deleteAll(playlistId),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                playListView.onDeleteAll(result, message)
            }
        )
    }

    /**
     * The ids string is passed to the repository unchanged. No onError is given here, unlike the
     * multicam presenter.
     */
    override fun deleteContents(ids: String) {
        callAPI(
            observable = playlistContentRepository.deleteContents(ids),
            returnType = jsonType,
            onResponse = { result, message, _ ->
                playListView.onDeleteContents(result, message)
            }
        )
    }
}
