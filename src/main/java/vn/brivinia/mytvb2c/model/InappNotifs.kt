/*
 * Gson reads the notification JSON into this nested tree. A button's target is reached through
 * buttons, then actions, then kv, and every level may be null, so readers must check each step.
 * showScreen stays a raw JsonObject that the reader interprets.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A CleverTap in-app notification's JSON description as CjmManager reads it: title, message,
 * media, buttons (whose key-values carry the CJM target) and the screen it is meant for.
 */
data class InappNotifs(
    @SerializedName("title") val title: Text? = null,
    @SerializedName("message") val message: Text? = null,
    @SerializedName("media") val media: Media? = null,
    @SerializedName("buttons") val buttons: List<Button> = emptyList(),
    @SerializedName("show_screen") val showScreen: JsonObject? = null
) {
    /**
     * Title and message share this wrapper around one text value.
     */
    data class Text(@SerializedName("text") val text: String? = null)

    data class Media(@SerializedName("url") val url: String? = null)

    data class Button(
        @SerializedName("text") val text: String? = null,
        @SerializedName("actions") val actions: Actions? = null
    )

    /**
     * Gson keeps only kv from the actions object and drops any other key.
     */
    data class Actions(@SerializedName("kv") val kv: Kv? = null)

    /** Screen-specific TYPE_CJM_* keys arrive renamed to TYPE_CJM (CjmManager.buildNotificationModel). */
    data class Kv(
        @SerializedName("TYPE_CJM") val typeCjm: String? = null,
        @SerializedName("MYTV_CONTENT") val mytvContent: String? = null
    )
}
