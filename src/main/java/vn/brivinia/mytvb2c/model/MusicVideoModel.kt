/*
 * Holds one music video entry that Gson maps from upper-case JSON keys: its ID, name, poster and
 * service ID.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

data class MusicVideoModel(
    @SerializedName("VIDEO_ID")
    var videoId: String,
    @SerializedName("VIDEO_NAME")
    var videoName: String,
    @SerializedName("VIDEO_POSTER")
    var videoPoster: String,
    @SerializedName("SERVICE_ID")
    var serviceId: String

)
