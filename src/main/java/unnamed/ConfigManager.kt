/*
 * Holds the last config object and answers switch lookups against it. Each update replaces the
 * whole object, so a key missing from the newer answer reads as off.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Feature switches from the get-config answer ("use_channel_microservice",
 * "use_channel_play_microservice", "use_vod_play_microservice", ...): 1 or true is on; a missing
 * key is off, so the repositories keep to the main API until the config turns the gateway on.
 */
object ConfigManager {

    private var config: JsonObject = JsonObject()

    fun update(data: JsonObject) {
        config = data
    }

    fun getConfig(key: String): Boolean {
        val value = config.get(key) ?: return false
        if (value.isJsonNull || !value.isJsonPrimitive) return false
        val primitive = value.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            // A number is truncated to int first, so 1 and 1.0 are on while 0 or 2 is off.
            primitive.isNumber -> primitive.asInt == 1
            else -> primitive.asString == "1" || primitive.asString.equals("true", true)
        }
    }
}
