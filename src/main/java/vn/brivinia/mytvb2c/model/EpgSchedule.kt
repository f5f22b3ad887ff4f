package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One channel's programmes for a day in the programme guide. cateList is the comma-separated list
 * of category ids the channel belongs to.
 */
data class EpgSchedule(
    @SerializedName("channel_id") val channelId: String = "",
    @SerializedName("channel_name") val channelName: String = "",
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("schedule_date") val scheduleDate: String = "",
    @SerializedName("sort_order") val sortOrder: String? = null,
    @SerializedName("mf_code") val mfCode: String? = null,
    @SerializedName("cate_list") val cateList: String = "",
    @SerializedName("tvod_hour") val tvodHour: String? = null,
    @SerializedName("schedule_content") val scheduleContent: List<ScheduleV2Model.Data>? = null
)
