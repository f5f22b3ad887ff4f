/*
 * Gson-mapped suggestion: an id and title plus a list of contents, each carrying the id, name,
 * horizontal poster URL and type id needed to show and open it; fields absent from the answer keep
 * these empty defaults.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * A content suggestion pushed by the socket while a content plays: the suggested contents, shown as posters with
 * names (SuggestionContentBinding). The wire names are not in the sources (chosen).
 */
data class SuggestionModel(
    @SerializedName("suggestion_id") val suggestionId: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("contents") val contents: List<Content> = emptyList()
) {
    data class Content(
        @SerializedName("content_id") val contentId: String = "",
        @SerializedName("content_name") val contentName: String = "",
        @SerializedName("content_hor_poster") val contentHorPoster: String = "",
        @SerializedName("type_id") val typeId: String = ""
    )
}
