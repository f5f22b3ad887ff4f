/*
 * Sets response_from_re_authenticate to true on the given object, mutating it and returning it.
 */
package unnamed

import com.google.gson.JsonObject

internal object ReAuthFlagSetter : (JsonObject) -> JsonObject {
    override fun invoke(p1: JsonObject): JsonObject {
        p1.addProperty("response_from_re_authenticate", true)
        return p1
    }
}
