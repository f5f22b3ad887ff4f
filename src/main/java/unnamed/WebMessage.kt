/*
 * A message the overlay page posts to OverlayFragment.postMessage (the overlay SDK's copies in this tree read it but
 * lack it). The page's JSON keys are not in the tree; "type" (a WebMessageType name) and "data" (an object) are
 * chosen here. An unknown type throws, and postMessage logs it.
 */
package unnamed

import org.json.JSONObject

class WebMessage(message: String) {
    val type: WebMessageType
    val data: JSONObject

    init {
        // Text that is not a JSON object, or one without a "type" key, throws JSONException before
        // any field is set.
        val json = JSONObject(message)
        type = WebMessageType.valueOf(json.getString("type"))
        // optJSONObject gives null when "data" is absent or not an object, so data becomes an
        // empty object and readers never need a null check.
        data = json.optJSONObject("data") ?: JSONObject()
    }
}

/** The message types OverlayFragment handles. */
enum class WebMessageType {
    LOAD_CONFIG_SUCCESS,
    TOKEN_EXPIRE,
    OVERLAY_VISIBILITY_CHANGE,
    ADS_REQUEST_START,
    ADS_REQUEST_SUCCESS,
    ADS_REQUEST_ERROR,
    CLOSE_PROFILE_PAGE,
    LOGIN,
    DETAIL_VIDEO,
    DETAIL_CATEGORY,
    /**
     * valueOf matches constant names exactly, so a page must send this name spelled as it stands
     * here.
     */
    OVELAY_DISPLAY,
    ADS_EVENT
}
