package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** The A/B testing campaign of the app config (abtesting_config). */
data class ABTestingConfigModel(
    @SerializedName("abtesting_campaign") val abtestingCampaign: Int = 0,
    @SerializedName("abtesting_status") val abtestingStatus: Int = 0
)
