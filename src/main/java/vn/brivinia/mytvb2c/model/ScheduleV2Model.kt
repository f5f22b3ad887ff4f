/*
 * Gson-mapped schedule day holding its programmes; each programme's wire fields are read-only
 * vals, while status, endTime and date are vars set by client code after parsing, so any reader
 * must fill them first or get 0 and empty strings.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One day of a channel's programme schedule: the date ("yyyy-MM-dd"), its title and the
 * programmes of that day in start-time order.
 */
data class ScheduleV2Model(
    @SerializedName("schedule_date") val scheduleDate: String = "",
    @SerializedName("schedule_title") val scheduleTitle: String = "",
    @SerializedName("schedule_content") val scheduleContentModelList: MutableList<Data> = mutableListOf()
) {
    /**
     * One programme; timeText is its start "HH:mm". status, endTime and date are filled on the
     * client from the day's list.
     */
    data class Data(
        @SerializedName("time_text") val timeText: String = "",
        @SerializedName("title") val title: String = ""
    ) {
        var status: Int = 0
        var endTime: String = ""
        var date: String = ""
    }
}
