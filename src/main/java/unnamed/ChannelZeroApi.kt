/*
 * Declares the channel-zero calls. Each returns the raw JSON response as an Observable, and only
 * the live and clip URL calls take arguments.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Channel zero: its clip list, the content id of the programme on air, its schedule, the live URL
 * of the channel and the URL of a clip.
 */
interface ChannelZeroApi : BaseService {
    fun getClipList(): Observable<JsonObject>
    fun getContentId(): Observable<JsonObject>
    fun getSchedule(): Observable<JsonObject>
    fun getLiveUrl(channelId: String, mfCode: String): Observable<JsonObject>
    fun getClipUrl(contentId: String): Observable<JsonObject>
}
