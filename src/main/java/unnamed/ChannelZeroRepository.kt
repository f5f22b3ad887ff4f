/*
 * Wraps the channel zero endpoints as Observables of raw JsonObject. Each method takes a path from
 * ApiEndpoint, builds a body from RequestParam.build() and passes both, with the inherited
 * service, to createObservable. The class keeps no state of its own, so the calls are independent
 * and can run in any order.
 */
package unnamed

import io.reactivex.Observable
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam

class ChannelZeroRepository : BaseApi(), ChannelZeroApi {


    /**
     * danh sach clip 
     */
    override fun getClipList(): Observable<JsonObject> {
        val path = ApiEndpoint.GetChannelZeroClipList.path
        return createObservable(service,path, RequestParam.build())
    }

    /**
     * clip content id
     */
    override fun getContentId(): Observable<JsonObject> {
        val path = ApiEndpoint.GetChannelZeroContentId.path
        return createObservable(service,path, RequestParam.build())
    }

    /**
     * clip schedule 
     */
    override fun getSchedule(): Observable<JsonObject> {
        val path = ApiEndpoint.GetChannelZeroSchedule.path
        return createObservable(service,path, RequestParam.build())
    }

    override fun getLiveUrl(channelId: String, mfCode: String): Observable<JsonObject> {
        // Live URL requests add channel_id and mf_code to the base body, while the three list
        // calls send the base body with nothing added.
        val body = RequestParam.build().apply {
            put("channel_id", channelId)
            put("mf_code", mfCode)
        }
        val path = ApiEndpoint.ChannelZeroUrl.path
        return createObservable(service,path, body)
    }

    override fun getClipUrl(contentId: String): Observable<JsonObject> {
        val path = ApiEndpoint.GetChannelZeroContentUrl.path
        val body = RequestParam.build().apply {
            put("content_id", contentId)
        }
        return createObservable(service,path,body)
    }


}
