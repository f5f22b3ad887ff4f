/*
 * Trailer banner for the home page that keeps a list of trailer items and two positions into it.
 * index is the item whose text shows and is moved by the next and previous buttons;
 * currentPosition is the item playTrailer plays. playTrailer brings the two together by showing
 * currentPosition first, then putting that item's poster in the video wrapper and starting its
 * trailer. Posted work goes through one main-looper handler, so cancelPendingCallbacks drops every
 * pending retry at once.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.TrailerHomepageViewBinding
import unnamed.TrailerPage
import vn.brivinia.mytvb2c.model.ContentV2Model
import vn.brivinia.mytvb2c.model.TrailerModel

/**
 * The home page's trailer banner: one trailer item at a time with its title, description and play
 * button; next and previous step through the list. Page one is the banner itself, page two the
 * rows below it (the home page switches the page when focus leaves or comes back to the banner).
 */
class TrailerHomePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding's views are added to this view during construction, so init can wire the
     * buttons.
     */
    val binding: TrailerHomepageViewBinding = TrailerHomepageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds which page is active; nothing in this class ever changes it.
     */
    var currentPage: TrailerPage = TrailerPage.PAGE_ONE

    private val items = ArrayList<ContentV2Model.Data>()
    /**
     * The item whose title and description show; the buttons and playTrailer both move it through
     * show().
     */
    private var index = 0
    private var onPlay: ((ContentV2Model.Data) -> Unit)? = null

    init {
        binding.buttonNext.setOnClickListener { show(index + 1) }
        binding.buttonPrev.setOnClickListener { show(index - 1) }
        // Play does nothing on an empty list or when no listener is set.
        binding.buttonPlay.setOnClickListener { items.getOrNull(index)?.let { onPlay?.invoke(it) } }
    }

    fun setOnPlayListener(listener: (ContentV2Model.Data) -> Unit) {
        onPlay = listener
    }

    fun setData(trailer: TrailerModel?) {
        items.clear()
        // A null trailer or null data leaves the list empty, which hides the whole view.
        trailer?.data?.let { items.addAll(it) }
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // On an empty list show(0) returns at once, leaving the previous text and index as they
        // were.
        show(0)
    }

    /** The trailer item showing, or null when there is none. */
    fun currentItem(): ContentV2Model.Data? = items.getOrNull(index)

    private fun show(position: Int) {
        if (items.isEmpty()) return
        // Adding the size before the modulo wraps both ways: with 3 items, previous from 0 goes to
        // 2, and next from 2 goes to 0.
        index = (position + items.size) % items.size
        val item = items[index]
        binding.tvTitle.text = item.contentTitle
        binding.tvDesc.text = item.contentDesc
    }

    /**
     * Only requests focus; the play button takes it only when it is focusable and visible.
     */
    fun focusPlay() {
        binding.buttonPlay.requestFocus()
    }

    /** The video area the banner's trailers play in; TrailerPlayerListener swaps poster and video there. */
    @JvmField
    var videoWrapper: VideoWrapperView? = null

    /** The item whose trailer playTrailer plays; TrailerPlayerListener moves it on when a trailer ends. */
    @JvmField
    var currentPosition = 0

    /**
     * retryRunnable is posted to this main-looper handler, and cancelPendingCallbacks clears
     * everything queued on it.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Plays the current trailer again (TrailerPlayerListener queues it after a player error). */
    @JvmField
    val retryRunnable = Runnable { playTrailer() }

    /**
     * Computes the position without assigning it: with 3 items, currentPosition 2 gives 0, and an
     * empty list gives 0.
     */
    fun nextPosition(): Int = if (items.isEmpty()) 0 else (currentPosition + 1) % items.size

    fun cancelPendingCallbacks() {
        // A null token removes every callback and message on this handler, queued retryRunnable
        // posts included.
        handler.removeCallbacksAndMessages(null)
    }

    /** Shows the item at currentPosition and plays its trailer in videoWrapper, poster first. */
    fun playTrailer() {
        // show() wraps currentPosition into range and sets index, so the text matches the trailer
        // about to play; on an empty list the next line stops.
        show(currentPosition)
        val item = items.getOrNull(index) ?: return
        val wrapper = videoWrapper ?: return
        // Prefers the horizontal image and falls back to the vertical one when it is empty.
        wrapper.setPoster(item.contentImageHor.ifEmpty { item.contentImage })
        // The player is hidden and the poster shown, so nothing of the previous trailer stays on
        // screen while the next one loads.
        wrapper.setPlayerViewVisibility(View.GONE)
        wrapper.setPosterViewVisibility(View.VISIBLE)
        // An item without a trailer path is never played, so only its poster shows.
        if (item.trailerPath.isNotEmpty()) wrapper.play(item.trailerPath)
    }
}
