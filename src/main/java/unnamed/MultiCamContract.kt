/*
 * Both requests return raw Gson JsonObject streams, leaving the parsing of the home data and the
 * play answer to the caller.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/** Multicam: the cameras and schedules of the screen, and the play URL of one camera stream. */
interface MultiCamContract : BaseService {
    fun getHome(): Observable<JsonObject>
    fun play(channelId: String): Observable<JsonObject>
}
