/*
 * Tournament entry whose checked flag is @Transient, so Gson neither reads nor writes it and every
 * parsed tournament starts unchecked.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * One tournament (league) of the live score service, listed as a category of the sport schedule
 * screen; the screen marks the selected one checked.
 */
data class SportTournamentModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) {
    @Transient
    var checked: Boolean = false
}
