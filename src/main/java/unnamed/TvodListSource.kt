/*
 * Fetches the Tvod list for one day by passing the date as day_get to the channel/tvod-v3
 * endpoint.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

abstract class TvodListSource : ApiClient(), TvodListApi {
    override fun getTvodList(date: String): Observable<JsonObject> {
        val params = RequestParam.build()
        params.put("day_get", date)
        return createObservable(service, "channel/tvod-v3", params)
    }
}
