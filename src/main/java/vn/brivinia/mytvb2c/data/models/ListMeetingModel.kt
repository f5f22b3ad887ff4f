package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One meeting in the meeting list: its schedule id (the member-state calls take it), start time
 * ("dd/MM/yyyy HH:mm:ss"), title, place and description, and the poll open in it, if any (its id
 * asks for the poll).
 */
class ListMeetingModel(
    @SerializedName("schedule_id") var scheduleId: String = "",
    @SerializedName("time_begin") var timeBegin: String? = null,
    var title: String? = null,
    var location: String? = null,
    var description: String? = null,
    @SerializedName("poll_id") var pollId: String? = null,
)
