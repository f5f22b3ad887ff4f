package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.PlayListModel

/**
 * The playlists screen (ViewMoreNavigator opens it as PlaylistFragment; PlayListDetailFragment,
 * which named it PlayListFragment, hands its remaining contents back to it, found by its simple
 * class name in the activity). The tree holds only this part of it: the playlists it shows and the
 * update of one playlist's contents.
 */
class PlaylistFragment : BaseScreenFragment() {
    val playLists: MutableList<PlayListModel> = ArrayList()

    /** Replaces the contents of the playlist with id playListId; an unknown id changes nothing. */
    fun updateDataPlayList(contents: List<ContentModel>, playListId: Int) {
        val index = playLists.indexOfFirst { it.id == playListId }
        if (index >= 0) {
            playLists[index] = playLists[index].copy(contents = ArrayList(contents))
        }
    }
}
