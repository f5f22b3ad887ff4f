/*
 * One callback per delete request, either the whole playlist's contents or the chosen ones.
 */
package unnamed

/** The playlist detail screen as its presenter reports to it: the result code and message of each delete. */
interface PlayListDetailView : ApiCallback {
    fun onDeleteAll(code: Int, message: String)

    fun onDeleteContents(code: Int, message: String)
}
