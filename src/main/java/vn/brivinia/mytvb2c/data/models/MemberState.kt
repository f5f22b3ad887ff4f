package vn.brivinia.mytvb2c.data.models

import com.google.gson.annotations.SerializedName

/**
 * One participant's state in a meeting, shown by the meeting detail: its name and whether it has
 * answered the roll call (state 1).
 */
class MemberState(
    @SerializedName("full_name") var fullName: String = "",
    var state: Int = 0,
)
