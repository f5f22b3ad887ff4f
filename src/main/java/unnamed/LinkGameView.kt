/*
 * Receives the link-game answer; data may be null, so check it together with the code.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Callback of LinkGamePresenter with the response code, message and data.
 */
interface LinkGameView : ApiCallback {

    fun onGetLinkGame(code: Int, message: String, data: JsonObject?)
}
