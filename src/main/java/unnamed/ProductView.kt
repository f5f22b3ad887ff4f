/*
 * A single callback interface; being an ApiCallback, the same screen also receives the shared
 * error callbacks.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Screen side of cancelling a product: receives the server's code, message and data.
 */
interface ProductView : ApiCallback {
    fun onCancel(code: Int, message: String, data: JsonObject?)
}
