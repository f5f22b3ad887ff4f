/*
 * Gson-mapped config with a behaviour URL, which defaults to empty, and an integer limit.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName as JsonKey

data class BehaviourConfigModel(
    @JsonKey("url_behavior") val behaviourUrl: String = "",
    @JsonKey("limit") val limitLocal: Int
)
