/*
 * Contract shared by the app's video players, which PlayerHolder drives through a single instance.
 * Listeners for state, errors, ads and ExoPlayer events are added and removed in pairs. Media is
 * set with optional DRM and start and end positions, then prepared and controlled with pause,
 * resume, seek, stop, reset and destroy.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import vn.brivinia.mytvb2c.model.DrmModel
import vn.privavel.b2c.androidtv.common.model.SubtitleModel
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel

interface VideoPlayer {
    fun addMediaPlayerErrorListener(listener: PlayerErrorListener)
    fun addMediaPlayerStateChangeListener(listener: PlayerStateListener)
    /**
     * These removal methods accept null, while their add counterparts require a listener.
     */
    fun removeMediaPlayerErrorListener(listener: PlayerErrorListener?)
    fun removeMediaPlayerStateChangeListener(listener: PlayerStateListener?)
    fun addVideoAdPlayerCallback(callback: VideoAdPlayer.VideoAdPlayerCallback)
    fun removeVideoAdPlayerCallback(callback: VideoAdPlayer.VideoAdPlayerCallback?)
    fun addAdEventListener(listener: AdEvent.AdEventListener)
    fun addAdErrorEventListener(listener: AdErrorEvent.AdErrorListener)
    fun removeAdEventListener(listener: AdEvent.AdEventListener?)
    fun removeAdErrorEventListener(listener: AdErrorEvent.AdErrorListener?)
    fun addPlayerListener(listener: Player.Listener)
    fun removePlayerListener(listener: Player.Listener)
    fun initPlayer()
    fun prepareLoop()
    fun prepare()
    /**
     * Positions default to -1 and DRM to null, so callers such as PlayerHolder.prepare can pass
     * just the url.
     */
    fun setMediaSource(url: String, drmModel: DrmModel? = null, startPosition: Long = -1L, endPosition: Long = -1L)
    fun setImaAdsData(data: ImaAdsDataModel)
    fun getImaAdsData(): ImaAdsDataModel?
    fun addSubtitle(subtitle: SubtitleModel)
    fun clearSubtitles()
    fun hasSubtitlesTrack(): Int
    fun hasAudiosTrack(): Int
    fun retry()
    fun resume()
    fun reset()
    fun stop()
    fun pause()
    val isDestroyed: Boolean
    fun destroyPlayer()
    val isPlaying: Boolean
    val isPlayingAd: Boolean
    val currentPosition: Long
    val duration: Long
    /**
     * Gives access to the underlying ExoPlayer, which may be null.
     */
    fun player(): ExoPlayer?
    var playType: PlaybackType
    fun seek(position: Long)
    fun setVolume(volume: Float)

    fun releaseAd()

    /**
     * Callback types for state changes, reported as an Int, and for playback errors, reported as
     * an Exception.
     */
    interface PlayerStateListener {
        fun onStateChanged(state: Int)
    }

    interface PlayerErrorListener {
        fun onError(e: Exception)
    }
}
