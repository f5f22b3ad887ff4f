/*
 * Gson-mapped trailer list of ContentV2Model.Data items plus a change type and an integer change
 * time.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class TrailerModel (
    @SerializedName("data")
    val data: List<ContentV2Model.Data> = ArrayList(),

    @SerializedName("type_change")
    val typeChange: String,

    @SerializedName("time_change")
    val timeChange: Int
)
