package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Catch-up schedule of a channel: the days of programmes, how many hours back a programme can be
 * replayed, and the messages for programmes that are too old or not yet aired.
 */
data class TvodModel(
    @SerializedName("tvod_hour") val tvodHour: Int = 0,
    @SerializedName("schedules") val schedules: List<ScheduleV2Model> = listOf(),
    @SerializedName("message_past") val messagePast: String = "",
    @SerializedName("message_future") val messageFuture: String = ""
)
