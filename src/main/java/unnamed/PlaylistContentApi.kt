/*
 * Both calls give back the server's JSON object unparsed, one Observable per request.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The calls on the contents of one playlist (PlaylistContentRepository): delete the chosen ones
 * (their playlist content ids, comma separated) or all of a playlist.
 */
interface PlaylistContentApi : BaseService {
    /**
     * Several ids go in one string, e.g. "12,15".
     */
    fun deleteContents(idContents: String): Observable<JsonObject>

    fun deleteAll(playlistId: Int): Observable<JsonObject>
}
