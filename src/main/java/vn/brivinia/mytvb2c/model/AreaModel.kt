/*
 * Gson-mapped pair of an area code and a display name.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName as JsonKey

data class AreaModel(
    @JsonKey("area_code") val areaCode: String,
    @JsonKey("name") val name: String
)
