package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName
import unnamed.ResponseData

/**
 * Not Parcelable; Gson fills it directly, and weatherInfo and advertises default to null and an
 * empty list when absent.
 */
class HomepageModel(
    @SerializedName("homepage") val data: List<ShortcutHomePageModel<ContentV2Model.Data>>,
    @SerializedName("vnptpay") val vnptpay: ResponseData?,
    @SerializedName("service") val service: List<HomepageServiceModel>,
    @SerializedName("trailer") val trailers: TrailerModel?,
    @SerializedName("weather") val weatherInfo: WeatherInfo? = null,
    @SerializedName("advertises") val advertises: List<AdvertiseModel> = ArrayList()
)
