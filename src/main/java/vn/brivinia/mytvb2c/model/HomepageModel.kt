package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import unnamed.ResponseData

/**
 * Not Parcelable; Gson fills it directly. Every field has a default, so Gson builds it through the
 * no-argument constructor and a key that is absent keeps its null or empty list.
 */
class HomepageModel(
    @SerializedName("homepage") val data: List<ShortcutHomePageModel<ContentV2Model.Data>> = ArrayList(),
    @SerializedName("vnptpay") val vnptpay: ResponseData? = null,
    @SerializedName("service") val service: List<HomepageServiceModel> = ArrayList(),
    @SerializedName("trailer") val trailers: TrailerModel? = null,
    @SerializedName("weather") val weatherInfo: WeatherInfo? = null,
    @SerializedName("advertises") val advertises: List<AdvertiseModel> = ArrayList()
)
