/*
 * Pushes the response's data object into AppConfig, but only when its result code counts as
 * success, with an empty JsonObject used when data is absent.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.AppConfig

internal object ApplyConfigLambda : (JsonObject) -> Unit {

    override fun invoke(response: JsonObject) {
        val code = response.getInt("result", -1)
        if (isResponseCodeSuccess(code)) {
            val configObj = response.getJsonObj("data")
            AppConfig.updateConfig(configObj ?: JsonObject())
        }
    }

}
