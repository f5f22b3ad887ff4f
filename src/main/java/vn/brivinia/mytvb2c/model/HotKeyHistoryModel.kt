/*
 * Gson maps the search home answer; the lists default to empty and the text fields to null when
 * their keys are missing.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The search home (search/home): hot keys, the account's search history and the voice-search help. */
data class HotKeyHistoryModel(
    @SerializedName("hot_keys")
    val dataHotKeys: List<HotKeyData> = emptyList(),
    @SerializedName("histories")
    val dataHistories: List<String> = emptyList(),
    @SerializedName("hash_tag")
    val hashTag: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("install_app_message")
    val installAppMessage: String? = null
) {
    /**
     * One hot key arrives as an object with a name, unlike histories, which arrive as plain
     * strings.
     */
    data class HotKeyData(
        @SerializedName("name")
        val name: String = ""
    )
}
