package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * Payload of the meeting login check: the meeting user, whose ids the meeting list and the
 * member-state calls take.
 */
class UserMeetingModel(
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("sc_unit_map_id") var scUnitMapId: String = "",
    @SerializedName("full_name") var fullName: String = "",
)
