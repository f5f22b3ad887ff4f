package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * The related list of a content item or album; the player plays data[0] as "next" and shows data
 * in its related dialog. The key "data" is chosen (the sources show only the member).
 */
data class ContentRelatedModel(
    @SerializedName("data")
    val data: List<ContentModel>? = null
)
