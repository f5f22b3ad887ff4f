package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.ResponseModel

/**
 * Same as the other builders: missing result becomes -1, missing message becomes empty.
 */
internal class ResultMessageResponseBuilderAlt(private val json: JsonObject?) : (ResponseModel<Any>) -> Unit {

    override fun invoke(create: ResponseModel<Any>) {
        create.result = ArgumentUtils.getInt(json, "result", -1)
        create.message = ArgumentUtils.getString(json, "message", "")
    }
}
