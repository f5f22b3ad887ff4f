/*
 * Sets out the contract for a playback control overlay: showing and hiding it, play, pause and
 * seek, key handling, and pushing like, my-list and watch-later status into its UI. The player may
 * be null.
 */
package unnamed

import android.view.KeyEvent

interface PlayerControls {
    /**
     * Callers that omit timeout get the default of 7000.
     */
    fun show(timeout: Long = 7000L)
    fun hide()
    fun isPlaying(): Boolean
    fun isShowing(): Boolean
    fun resume()
    fun pause()
    fun reset()
    fun seekTo(seekTime: Long) : Boolean
    fun resetSeekSpeed()
    fun updateLikeStatus(status : LikeStatus2)
    fun updateMyListStatus(status : MyListStatus)
    fun updateWatchLaterStatus(status : WatchLaterStatus)
    val player: VideoPlayer?
    fun seekUp(position : Long) : Boolean
    fun seekDown(position : Long) : Boolean
    fun processKeyDown(keyCode: Int, event: KeyEvent) : Boolean
    fun updateLastTimeShift(lastTimeShift: Long)
    fun setProgress() : Long
    fun showTrackSelection()
    fun updateRelatedList()
    fun showPopupMessageFeedBack(message : String)
}
