package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Which notification led to a playback and from where it was opened (1 alert, 3 popup, 6 inbox),
 * as NotificationHelper and NotificationHomeFragment pass it to the navigators.
 */
data class LogNotificationModel(
        @SerializedName("notification_id")
        val notificationId: Int = 0,

        @SerializedName("type")
        val type: Int = 0
)
