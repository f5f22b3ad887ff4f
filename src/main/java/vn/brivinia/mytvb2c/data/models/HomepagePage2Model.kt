package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/** Second part of the home page: its rows. */
data class HomepagePage2Model(
    @SerializedName("homepage") val homepage: List<VodRowModel> = ArrayList()
)
