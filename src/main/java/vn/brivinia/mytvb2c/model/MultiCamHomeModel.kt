package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The multicam screen's answer (channel/multicam): its cameras and the time slots in which the
 * grid is shown. A camera with sortOder "0" is the fullscreen camera, "1" the main tile.
 */
data class MultiCamHomeModel(
    @SerializedName("cam_list") val camList: MutableList<Info>? = null,
    @SerializedName("schedules") val schedules: MutableList<Schedule>? = null
) {
    /** One camera: its two stream keys (grid and fullscreen), its title and tile position. */
    data class Info(
        @SerializedName("moziac_id") val moziacId: String = "",
        @SerializedName("full_screen_id") val fullScreenId: String = "",
        @SerializedName("desc") val desc: String = "",
        @SerializedName("sort_order") val sortOder: String = ""
    )

    /** One slot: scheduleDate "dd/MM/yyyy", startTime and endTime "HH:mm:ss". */
    data class Schedule(
        @SerializedName("schedule_date") val scheduleDate: String = "",
        @SerializedName("start_time") val startTime: String = "",
        @SerializedName("end_time") val endTime: String = "",
        @SerializedName("desc") val desc: String = ""
    )

    /** The multicam settings of the app config (multicam): seconds between schedule checks. */
    data class Config(
        @SerializedName("interval") val interval: Int = 60
    )
}
