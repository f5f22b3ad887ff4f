/*
 * Loads a list of media URLs with a duration into an app view, then plays, pauses, resumes or
 * stops it and reports to the callbacks registered with it.
 */
package tv.anypoint.flower.sdk.core.player

/** Plays the media of VOD and pre-roll ads one after another. */
interface AdPlayer {
    fun load(mediaUrls: ArrayList<String>, duration: Int, adPlayerView: AdPlayerView)

    fun play()

    fun pause()

    fun resume()

    fun stop()

    fun isPause(): Boolean

    fun getProgress(): AdProgress

    fun addCallback(adPlayerCallback: AdPlayerCallback)

    fun removeCallback(adPlayerCallback: AdPlayerCallback)
}
