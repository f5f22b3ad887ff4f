/*
 * Fetches the TVOD list for a given day through the channel microservice when its config flag is
 * on, and otherwise through the parent source.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject
import io.reactivex.Observable

class ChannelTvodRepository : TvodListSource() {

    override fun getTvodList(date: String): Observable<JsonObject> {

        // When the flag is off, the parent's implementation handles the request unchanged.
        if (!ConfigManager.getConfig("use_channel_microservice")) {
            return super.getTvodList(date)
        }

        val params = RequestParam.build()
        params.put("day_get", date)

        val service = buildMicroService(ChannelMicroService::class.java)
        return RxApiCaller.execRx(
            service.getTvodList(params),
            "api/v1/channel-tv/tvod",
            params,
            ApiConfig.apiGatewayServer
        )
    }


}
