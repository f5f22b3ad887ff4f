package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.CategoryModel

/** The category row of the EMC channel home: its logo and the channel categories. */
data class EmcHomeServiceCateRowModel(
    @SerializedName("logo") val logo: String = "",
    @SerializedName("data") val data: MutableList<CategoryModel> = ArrayList()
)
