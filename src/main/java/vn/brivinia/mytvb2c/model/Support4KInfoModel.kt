package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Whether this device model is barred from 4K (AppConfig.support4KInfoModel, read by the device
 * information screens): inBlackList 1 means no 4K whatever the decoder reports. The tree does not
 * show the JSON key; "in_black_list" follows the snake case of the config answer.
 */
data class Support4KInfoModel(
    @SerializedName("in_black_list") val inBlackList: Int = 0
)
