package vn.brivinia.mytvb2c.data.models

import com.google.android.exoplayer2.Tracks

/**
 * One row of the player's audio/subtitle track lists: its name, the player's track group (null
 * for the row that turns the tracks off) and whether it is the track in use.
 */
data class TrackInformationModel(
    val trackName: String,
    val trackGroupInfo: Tracks.Group? = null,
    var isSelected: Boolean = false
)
