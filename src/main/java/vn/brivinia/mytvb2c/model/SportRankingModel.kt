package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One row of a tournament's ranking table (SportRankingAdapter): the team, its rank, matches
 * played, goal difference and points, and the group it plays in with the group's label colour.
 */
data class SportRankingModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("team_rank") val teamRank: Int = 0,
    @SerializedName("team_name") val teamName: String = "",
    @SerializedName("team_logo") val teamLogo: String = "",
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("goal_difference") val goalDifference: Int = 0,
    @SerializedName("integral") val integral: Int = 0,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("bg_color_group") val bgColorGroup: String? = null
)
