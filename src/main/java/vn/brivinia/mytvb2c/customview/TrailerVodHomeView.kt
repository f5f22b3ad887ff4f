/*
 * Drives the home preview panel. setupDetail shows the focused item's text and poster, playTrailer
 * hands a URL to the shared VideoWrapperView, and resetPlayer stops it and reports the elapsed
 * time through the duration callback. Every wrapper call is skipped until setVideoWrapperView has
 * attached one. playingItem is the shared state: playTrailer sets it, resetPlayer clears it, and
 * it gates both the duration report and resume.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.VideoPlayer
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * The preview panel of the VOD home (and the kids home): shows the title and description of the
 * focused poster, its image in the video wrapper behind, and plays its trailer there. When a
 * trailer stops (reset or a new poster) the time it ran is reported to the duration callback.
 */
open class TrailerVodHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descView: TextView

    var videoWrapperView: VideoWrapperView? = null
        private set

    /** The item whose trailer is playing, or null. */
    var playingItem: ContentModel? = null
        private set
    private var playStartTime = 0L
    private var adTag = ""

    private var adListener: (() -> Unit)? = null
    private var logBehaviourCallback: ((String, ContentModel?) -> Unit)? = null
    private var logDurationCallback: ((ContentModel, Long) -> Unit)? = null

    /**
     * The ended state goes through resetPlayer, so a trailer that finishes on its own is reported
     * and falls back to its poster, just like one stopped by a new focus.
     */
    private val stateListener = object : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(state: Int) {
            // 3: ready - the video replaces the poster; 4: ended - back to the poster
            if (state == 3) {
                videoWrapperView?.setPosterViewVisibility(View.GONE)
                videoWrapperView?.setPlayerViewVisibility(View.VISIBLE)
            } else if (state == 4) {
                resetPlayer()
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_trailer_vod_home, this, true)
        titleView = findViewById(R.id.tv_title)
        descView = findViewById(R.id.tv_desc)
    }

    fun setVideoWrapperView(view: VideoWrapperView) {
        videoWrapperView = view
        // The listener goes on the player the wrapper holds at this moment; if the wrapper has no
        // player yet, no listener is added.
        view.player?.addMediaPlayerStateChangeListener(stateListener)
    }

    fun setAdListener(listener: () -> Unit) {
        adListener = listener
    }

    fun setCallbackForLogBehaviour(callback: (String, ContentModel?) -> Unit) {
        logBehaviourCallback = callback
    }

    fun setOnLogDurationCallback(callback: (ContentModel, Long) -> Unit) {
        logDurationCallback = callback
    }

    /** Shows the item's title, description and image; the trailer starts separately (playTrailer). */
    fun setupDetail(item: ContentModel) {
        titleView.text = item.contentTitle
        descView.text = item.contentDesc
        videoWrapperView?.setPoster(item.contentImageHor.ifEmpty { item.contentImage })
    }

    fun playTrailer(
        item: ContentModel,
        url: String?,
        startPlayPosition: Long = -1L,
        totalTimePlay: Long = -1L,
        adTag: String = ""
    ) {
        if (url.isNullOrEmpty()) return
        // Reports and stops any trailer still running before the new item takes over playingItem;
        // an empty URL returns above and leaves the current trailer playing.
        resetPlayer()
        playingItem = item
        this.adTag = adTag
        playStartTime = System.currentTimeMillis()
        // Turns a play length into an absolute end position. Start 10000 with length 30000 gives
        // an end of 40000. With start -1, the length 30000 itself is passed as the end. A length
        // of 0 or -1 is passed unchanged.
        val end = if (totalTimePlay > 0 && startPlayPosition >= 0) startPlayPosition + totalTimePlay else totalTimePlay
        videoWrapperView?.play(url, startPlayPosition, end)
    }

    /** Stops the trailer, shows the poster and reports how long the trailer ran. */
    fun resetPlayer() {
        val item = playingItem
        // Cleared before stop, so that if stopping fires a state change that re-enters
        // resetPlayer, the second call finds no item and reports nothing twice.
        playingItem = null
        videoWrapperView?.stop()
        if (item != null) {
            // Wall-clock time since playTrailer, paused time included: started at 1000 ms and
            // reset at 16000 ms reports 15000.
            logDurationCallback?.invoke(item, System.currentTimeMillis() - playStartTime)
        }
    }

    fun pause() {
        videoWrapperView?.player?.pause()
    }

    fun resume() {
        if (playingItem != null) videoWrapperView?.player?.resume()
    }
}
