/*
 * Gson parses the start-up ad payload into this model. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so keys missing from the JSON keep these
 * defaults instead of becoming null.
 */
package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * The "data" of the gateway's api/v1/ads/startup: the start-up ad tag and how to play it.
 * Without ads_data.ad_info the splash goes on at once.
 */
data class AdsStartupModel(
    @SerializedName("ads_data") val adsData: AdsData? = null,
    @SerializedName("ads_config") val adsConfig: AdsConfig? = null
) {
    data class AdsData(
        @SerializedName("ad_info") val adInfo: String? = null
    )

    /**
     * Each value is optional in the JSON: the Int settings default to 0 and urlPlay to an empty
     * string.
     */
    data class AdsConfig(
        @SerializedName("is_skip") val isSkip: Int = 0,
        @SerializedName("time_skip") val timeSkip: Int = 0,
        @SerializedName("use_default_ua") val useDefaultUA: Int = 0,
        @SerializedName("default_ua") val defaultUA: String? = null,
        @SerializedName("url_play") val urlPlay: String = "",
        @SerializedName("timeout_max_receive_event_ads_start") val timeoutMaxReceiveEventAdsStart: Int = 0,
        @SerializedName("timeout_max_time_ads_start_up") val timeoutMaxTimeAdsStartUp: Int = 0
    )
}
