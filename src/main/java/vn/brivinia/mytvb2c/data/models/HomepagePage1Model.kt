package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.AdvertiseModel
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.TrailerModel

/** First part of the home page: the trailer banner, the services (left menu and modules), adverts. */
data class HomepagePage1Model(
    @SerializedName("trailer") val trailer: TrailerModel? = null,
    @SerializedName("service") val service: List<HomepageServiceModel> = ArrayList(),
    @SerializedName("advertises") val advertises: List<AdvertiseModel> = ArrayList()
)
