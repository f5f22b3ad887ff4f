/*
 * Deletes playlist contents through one endpoint, with the parameters choosing the mode. Listed
 * content ids go with playlist id 0; an empty id list goes with a real playlist id to clear that
 * playlist.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

abstract class PlaylistContentRepository : ApiClient(), PlaylistContentApi {
    override fun deleteContents(idContents: String): Observable<JsonObject> {
        val endPoint = ApiEndpoint.DeleteContents.path
        val param = RequestParam.build()
        // idContents is sent as a single unchanged string; its list format is left to the caller.
        param.put("playlist_content_ids", idContents)
        param.put("playlist_id", "0")

        return this.createObservable(this.service, endPoint, param)
    }

    override fun deleteAll(playlistId: Int): Observable<JsonObject> {
        val endPoint = ApiEndpoint.DeleteContents.path
        val param = RequestParam.build()
        param.put("playlist_content_ids", "")
        param.put("playlist_id", playlistId.toString())

        return this.createObservable(this.service, endPoint, param)
    }
}
