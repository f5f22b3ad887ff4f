/*
 * deleteAll takes the playlist's Int id; deleteContents takes the content ids joined by commas,
 * such as "12,15".
 */
package unnamed

/** What PlayListDetailFragment asks of its presenter. */
interface PlayListPresenter : BasePresenter {
    fun deleteAll(playlistId: Int)

    /** ids: the playlist content ids, comma separated. */
    fun deleteContents(ids: String)
}
