/*
 * Builds the two multicam requests through BaseApi.createObservable: a home listing with default
 * parameters, and a play request for one channel.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.RequestParam

class MultiCamRepository : BaseApi(), MultiCamContract {
    override fun getHome(): Observable<JsonObject> = createObservable(
        service, "channel/multicam", RequestParam.build()
    )

    override fun play(channelId: String): Observable<JsonObject> = createObservable(
        service, "channel/play-multicam", RequestParam.build().apply {
            // The channel id is added on top of the default request parameters.
            put("channel_id", channelId)
        }
    )
}
