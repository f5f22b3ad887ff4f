/*
 * Stacks a player view with no controller under a poster image and offers the calls the preview
 * views need: set the poster, play a URL, stop back to the poster and release the player.
 * setPlayerType creates the player once, and it stays until destroyPlayer. While it is null, play
 * does nothing and stop only swaps the two visibilities.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.StyledPlayerView
import unnamed.ExoVideoPlayer
import unnamed.VideoPlayer

/**
 * The video area behind the VOD and kids home trailers and banners: a player view with a poster
 * image over it. The trailer and banner views drive it; the player state listeners switch between
 * the poster and the running video (setPosterViewVisibility / setPlayerViewVisibility).
 */
class VideoWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts GONE, so only the poster shows until a state listener reveals the running video.
     */
    val playerView: StyledPlayerView = StyledPlayerView(context).apply {
        useController = false
        visibility = View.GONE
    }
    val posterView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    var player: VideoPlayer? = null
        private set

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the player view, so in the FrameLayout the poster is drawn on top of it.
        addView(posterView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** "exo" builds an ExoPlayer shown in the player view; the player is kept until destroyPlayer. */
    fun setPlayerType(type: String) {
        // Any other type, or a repeat call while a player exists, keeps the current player (or
        // none).
        if (type == "exo" && player == null) {
            player = ExoVideoPlayer(context).also { it.setStyledPlayerView(playerView) }
        }
    }

    fun setPlayerViewVisibility(visibility: Int) {
        playerView.visibility = visibility
    }

    fun setPosterViewVisibility(visibility: Int) {
        posterView.visibility = visibility
    }

    fun setPoster(url: String?) {
        Glide.with(this).load(url).into(posterView)
    }

    /** Plays url from startPosition (ms, -1 from the start) for at most endPosition (-1 to the end). */
    fun play(url: String, startPosition: Long = -1L, endPosition: Long = -1L) {
        val p = player ?: return
        p.initPlayer()
        p.setMediaSource(url, null, startPosition, endPosition)
        p.prepare()
    }

    /** Stops playback and shows the poster again. */
    fun stop() {
        player?.stop()
        setPlayerViewVisibility(View.GONE)
        setPosterViewVisibility(View.VISIBLE)
    }

    fun destroyPlayer() {
        player?.destroyPlayer()
        // Nulled so that a later setPlayerType call can build a fresh player.
        player = null
    }
}
