/*
 * Marks a JSON response in place with response_from_re_authenticate = true and returns that same
 * object.
 */
package unnamed

import com.google.gson.JsonObject

internal object MarkReAuthenticatedLambda : (JsonObject) -> JsonObject {
    override fun invoke(response: JsonObject): JsonObject {
        response.addProperty("response_from_re_authenticate", true)
        return response
    }
}
