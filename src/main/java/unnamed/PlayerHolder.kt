/*
 * Process-wide holder of one shared VideoPlayer. init builds an ExoVideoPlayer with the
 * application instance only when none exists, and every other call does nothing while player is
 * null. Callers init, bind a view, then prepare; destroy releases and clears the player so the
 * next init builds a new one.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel

object PlayerHolder {
    var player: VideoPlayer? = null

    fun addAdEventListener(listener: AdEvent.AdEventListener) {
        player?.addAdEventListener(listener)
    }

    fun addListener(listener: Player.Listener) {
        player?.addPlayerListener(listener)
    }

    fun clearPlayerView() {
        (player as? ExoVideoPlayer)?.let {
            it.setStyledPlayerView(null)
        }
    }

    fun destroy() {
        player?.destroyPlayer()
        player = null
    }

    fun init() {
        if (player == null) {
            player = ExoVideoPlayer(App.instance)
            player!!.initPlayer()
        }
    }

    fun prepare(uri: String, model: ImaAdsDataModel? = null) {
        player?.setMediaSource(uri)
        model?.let { player?.setImaAdsData(it) }
        player?.prepare()
    }

    fun removeAdEventListener(listener: AdEvent.AdEventListener) {
        player?.removeAdEventListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        player?.removePlayerListener(listener)
    }

    fun setPlayerView(playerView: StyledPlayerView) {
        // Only an ExoVideoPlayer can be bound to a StyledPlayerView; any other player leaves the
        // view untouched.
        val player = player as? ExoVideoPlayer ?: return

        // Clearing first makes the view drop its old player before taking exoPlayer, even when it
        // is the same instance.
        playerView.player = null
        playerView.player = player.exoPlayer
        player.setStyledPlayerView(playerView)
    }

    fun getCurrentPosition(): Long {
        // Zero when no player exists.
        return player?.currentPosition ?: 0L
    }

    fun reset() {
        player?.reset()
    }

    fun seekTo(position: Long) {
        player?.seek(position)
    }

    fun setVolume(volume: Float) {
        player?.setVolume(volume)
    }

    fun stop() {
        player?.stop()
    }
}
