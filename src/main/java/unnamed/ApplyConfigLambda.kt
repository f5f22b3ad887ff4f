package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.AppConfig

/**
 * Applies the config only on success; a missing data object updates with an empty JsonObject.
 */
internal object ApplyConfigLambda : (JsonObject) -> Unit {

    override fun invoke(p1: JsonObject) {
        val code = ArgumentUtils.getInt(p1, "result", -1)
        if (ArgumentUtils.isResponseCodeSuccess(code)) {
            val configObj = ArgumentUtils.getJsonObj(p1, "data")
            AppConfig.updateConfig(configObj ?: JsonObject())
        }
    }

}
