/*
 * Applies a successful config response's data object, or an empty one, to AppConfig.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.common.AppConfig

internal val invokeConfigUpdate: (JsonObject) -> Unit = {
    if (isResponseCodeSuccess(it.getInt("result", -1))) AppConfig.updateConfig(it.getJsonObj("data") ?: JsonObject())
}
