/*
 * Stands in for IMA's video player without rendering anything itself. loadAd stores the media and
 * pod info, reports onLoaded to the registered callbacks and then calls the controller, while
 * playAd only stamps a start time. Progress is computed from that time each time IMA polls
 * getAdProgress, and the ended event is sent from that poll rather than from playback. setDuration
 * must be given a positive value before any progress is reported.
 */
package tv.anypoint.flower.android.sdk.ima

import android.content.Context
import android.os.SystemClock
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * The IMA VideoAdPlayer of an [ImaAdController]: IMA hands it the ad's media (loadAd), which the
 * controller passes on to the SDK's listeners; the ad itself is played in the stitched stream, so
 * progress is the time since playAd against the duration set by startPlayback.
 */
class AdInfoProvider(private val controller: ImaAdController, private val context: Context) : VideoAdPlayer {
    private val callbacks = mutableSetOf<VideoAdPlayer.VideoAdPlayerCallback>()
    private var adMediaInfo: AdMediaInfo? = null
    private var adPodInfo: AdPodInfo? = null
    /**
     * clear leaves this untouched, so a previous ad's duration applies until setDuration is called
     * again.
     */
    private var duration = 0L
    private var playStartedAt = 0L
    /**
     * Makes sure onEnded goes out only once per loaded ad; loadAd and clear reset it.
     */
    private var ended = false

    fun adMediaUrl(): String? = adMediaInfo?.url

    fun adMediaInfo(): AdMediaInfo? = adMediaInfo

    fun adPodInfo(): AdPodInfo? = adPodInfo

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun clear() {
        adMediaInfo = null
        adPodInfo = null
        playStartedAt = 0L
        ended = false
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        this.adMediaInfo = adMediaInfo
        this.adPodInfo = adPodInfo
        ended = false
        callbacks.forEach { it.onLoaded(adMediaInfo) }
        controller.handleAdLoaded()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        // Uses the monotonic clock, so changes to the wall clock do not distort progress.
        playStartedAt = SystemClock.elapsedRealtime()
        callbacks.forEach { it.onPlay(adMediaInfo) }
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        callbacks.forEach { it.onPause(adMediaInfo) }
    }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        playStartedAt = 0L
    }

    override fun release() {
        // With every callback dropped, no further event reaches IMA until callbacks are added
        // again.
        callbacks.clear()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(callback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        val media = adMediaInfo
        // Reports not ready until an ad is loaded, playAd has set a start time (stopAd and clear
        // set it back to 0) and a positive duration is set.
        if (media == null || playStartedAt == 0L || duration <= 0L) return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        // For example, a duration of 15000 ms and 16200 ms since playAd give position 15000, and
        // onEnded is sent on the first such poll only.
        val position = minOf(SystemClock.elapsedRealtime() - playStartedAt, duration)
        if (position >= duration && !ended) {
            ended = true
            callbacks.forEach { it.onEnded(media) }
        }
        return VideoProgressUpdate(position, duration)
    }

    override fun getVolume(): Int = 100
}
