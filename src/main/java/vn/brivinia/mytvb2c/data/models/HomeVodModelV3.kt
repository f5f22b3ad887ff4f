/*
 * Holds a module's home page answer plus its advert; only Data's members carry JSON names, so data
 * and adInfo bind by field name.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.model.BannerModel
import vn.brivinia.mytvb2c.model.HomepageServiceModel

/**
 * A module's home page (api/v1/channel-tv/home and the VOD homes): its rows, banner and left menu,
 * with the home page's advert, fetched separately, alongside.
 */
data class HomeVodModelV3(
    var data: Data? = null,
    var adInfo: AdInfo? = null
) {
    /**
     * Every parameter has a default, so Kotlin gives Data a no-argument constructor and absent
     * keys keep their defaults.
     */
    data class Data(
        @SerializedName("data_cate") var dataCate: MutableList<VodRowModel> = ArrayList(),
        @SerializedName("banner") var banner: BannerModel? = null,
        @SerializedName("menu_left") var menuLeft: ArrayList<HomepageServiceModel>? = null
    )
}
