/*
 * code and message are never null, but response may be, so check it before reading its members.
 */
package unnamed

import com.google.gson.JsonObject

/** Callbacks of InfoFragment: the points answer ("vpoint" member block and "info" entries). */
interface InfoView : ApiCallback {
    fun onGetInfo(code: Int, message: String, response: JsonObject?)
}
