package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.ResponseModel

/**
 * Copies result and message from json; absent fields default to -1 and "".
 */
internal class ResultMessageResponseBuilderB(private val json: JsonObject?) : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = ArgumentUtils.getInt(json, "result", -1)
        create.message = ArgumentUtils.getString(json, "message", "")
    }
}
