/*
 * Copies result and message from the captured, possibly null JSON object into a ResponseModel,
 * defaulting to -1 and an empty string.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.ResponseModel

internal class ResultMessageResponseBuilderAlt(private val json: JsonObject?) : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = json.getInt("result", -1)
        create.message = json.getString("message", "")
    }
}
