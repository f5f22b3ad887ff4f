/*
 * Copies result and message from a captured JSON object into a ResponseModel. A null object gives
 * result -1 and an empty message.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.ResponseModel

internal class ResultMessageResponseBuilder(private val json: JsonObject?) : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = json?.getInt("result", -1) ?: -1
        create.message = json?.getString("message", "") ?: ""
    }
}
