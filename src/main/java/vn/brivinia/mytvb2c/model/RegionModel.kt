/*
 * Gson maps one region and its areas from the "data" key; isChecked sits outside the constructor,
 * so equals, hashCode and copy ignore it.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class RegionModel (
        @SerializedName("region_id")
        val regionId: String,
        @SerializedName("name")
        val name: String,

        @SerializedName("data")
        val area: List<AreaModel>
) {
        var isChecked: Boolean = false
}
