/*
 * Holds a screen name that Gson reads from the response's screen_name key.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class OptionalResponseData(
    @SerializedName("screen_name")
    val screenName: String = ""
)
