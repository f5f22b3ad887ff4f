package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** Answer of notification/check-group: the system notifications the home pages store. */
data class NotificationGroupModel(
    @SerializedName("notifications") val notifications: List<NotificationModel>? = null
)
