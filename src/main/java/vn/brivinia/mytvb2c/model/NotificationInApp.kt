package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a notification category: its notifications and the category's total count, which
 * NotificationHomeFragment compares with what it shows to decide on loading more.
 */
data class NotificationInApp(
    @SerializedName("notifications") val notifications: List<NotificationModel>? = null,
    @SerializedName("total") val total: Int? = null
)
