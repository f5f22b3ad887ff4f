package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One slot of the channel-zero schedule: it starts at scheduleDate ("yyyy-MM-dd") timeStart
 * ("HH:mm:ss") and lasts totalDuration seconds.
 */
data class ChannelZeroScheduleModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("schedule_date") val scheduleDate: String = "",
    @SerializedName("time_start") val timeStart: String = "",
    @SerializedName("total_duration") val totalDuration: Long = 0L
)
