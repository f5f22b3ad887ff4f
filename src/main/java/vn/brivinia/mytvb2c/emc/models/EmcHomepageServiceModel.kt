package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName

/** One service tile of the EMC home page (HomeServiceAdapter, ServiceLogoBinding). */
data class EmcHomepageServiceModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("logo_tv_v2") val logoTvV2: String? = null,
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("module_service_id") val moduleServiceId: String? = null
)
