package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One match of a tournament's schedule (SportScheduleAdapter): the two teams with their logos,
 * the score (and penalty score) and the match status.
 */
data class SportScheduleModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("team_home") val teamHome: String = "",
    @SerializedName("team_away") val teamAway: String = "",
    @SerializedName("logo_home") val logoHome: String = "",
    @SerializedName("logo_away") val logoAway: String = "",
    @SerializedName("score") val score: String = "",
    @SerializedName("score_pen") val scorePen: String = "",
    @SerializedName("status") val status: String = ""
)
