/*
 * Holds two integer settings parsed by Gson from the socket_startup and time_update_expire_content
 * keys.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class ConfigSocketModel(
    @SerializedName("socket_startup")
    val socketStartup: Int,
    @SerializedName("time_update_expire_content")
    val expireTimeContent: Int
)
