package vn.brivinia.mytvb2c.emc.models

import com.google.gson.annotations.SerializedName

/** EMC home page: the trailers shown over the page and the service tiles (EmcHomeFragment). */
data class EmcHomepageModel(
    @SerializedName("trailers") val trailers: EmcTrailerModel? = null,
    @SerializedName("service") val service: List<EmcHomepageServiceModel> = ArrayList()
)
