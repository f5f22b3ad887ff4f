/*
 * Gives the rest of IMA's ad player callback interface empty default bodies, so an implementer
 * overrides only the callbacks it needs.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

/**
 * IMA's ad-player callback for screens that only follow the ad's loading, buffering and errors
 * (the splash's start-up ad, the content player): onLoaded, onBuffering and onError are theirs,
 * the other events need no handling.
 */
interface VideoAdPlayerCallback : VideoAdPlayer.VideoAdPlayerCallback {
    /**
     * Empty bodies drop these events unless an implementer overrides them: play, volume, pause,
     * progress, resume, end and content complete.
     */
    override fun onPlay(adMediaInfo: AdMediaInfo) {}
    override fun onVolumeChanged(adMediaInfo: AdMediaInfo, percentage: Int) {}
    override fun onPause(adMediaInfo: AdMediaInfo) {}
    override fun onAdProgress(adMediaInfo: AdMediaInfo, videoProgressUpdate: VideoProgressUpdate) {}
    override fun onResume(adMediaInfo: AdMediaInfo) {}
    override fun onEnded(adMediaInfo: AdMediaInfo) {}
    override fun onContentComplete() {}
}
