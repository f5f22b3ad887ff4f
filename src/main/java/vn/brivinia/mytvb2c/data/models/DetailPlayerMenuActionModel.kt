package vn.brivinia.mytvb2c.data.models

/**
 * One action of the player's detail menu: its id (a PlayerMenuAction value), icon and title, and
 * for the continue action the watched position and duration shown as progress.
 */
data class DetailPlayerMenuActionModel(
    val id: Int,
    val icon: Int,
    val title: String,
    val currentPositionMs: Long = 0L,
    val durationMs: Long = 0L,
)
