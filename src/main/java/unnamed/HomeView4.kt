/*
 * One callback carrying the response code, the message and home data that may be null.
 */
package unnamed

import vn.brivinia.mytvb2c.emc.models.EmcHomeVodModel

/** View of the EMC channel home (ChannelFragment). */
interface HomeView4 : ApiCallback {
    fun onData(responseCode: Int, message: String, data: EmcHomeVodModel?)
}
