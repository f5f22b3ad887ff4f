package vn.brivinia.mytvb2c.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** A coming-soon reminder of the profile (api/v1/comingsoon/list). */
data class ComingSoonDetailModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("type_id") val typeId: String = "",
    @SerializedName("release_date") val releaseDate: String = "",
    @SerializedName("status") val status: Int = 0
) {
    /** When the reminder popup may show; kept from the cached list across refreshes. */
    @SerializedName("popup_datetime_range")
    var popupDatetimeRange: JsonElement? = null
}
