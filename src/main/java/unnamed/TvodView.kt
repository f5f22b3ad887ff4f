/*
 * Receives a response code, a message, the parsed guide model or null, and whether this was the
 * first load.
 */
package unnamed

import vn.brivinia.mytvb2c.model.EpgModel

/**
 * The programme guide screen; isInit marks the first load, which also brings the categories and
 * the day count.
 */
interface TvodView : ApiCallback {
    fun onData(responseCode: Int, message: String, data: EpgModel?, isInit: Boolean)
}
