/*
 * The presenter reports each lucky-wheel answer here; content may be null even when the code
 * succeeds, so check both.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Callbacks of LuckyWheelPresenter, each with the response code, message and content.
 */
interface LuckyWheelView : ApiCallback {

    fun onCheckLucky(code: Int, message: String, content: JsonObject?)

    fun onSubmitPhone(code: Int, message: String, content: JsonObject?)
}
