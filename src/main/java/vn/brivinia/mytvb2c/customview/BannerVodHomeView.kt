/*
 * Shows a list of banner items one at a time and cycles through them with a main-thread Handler
 * that reposts itself after each change. setData loads the items, the change interval and the ad
 * info. initialize must run before anything appears, because show() does nothing until the binding
 * exists. run() starts the rotation, and pause() and resume() stop and restart the timer while
 * keeping the current index. The buttons step through the same show() the timer uses, so manual
 * and automatic steps share one position and wrap at both ends.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.BannerVodStateListener
import unnamed.VodBannerBinding
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.model.BannerModel

/**
 * The banner of the VOD home with banner: one banner item at a time (title, description, its image
 * in the video wrapper behind), play / next / previous buttons, and a change to the next item every
 * time_change seconds once run() is called (held while paused).
 */
class BannerVodHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated by initialize(); reading it earlier throws, which is why show() checks
     * isInitialized.
     */
    lateinit var binding: VodBannerBinding

    /**
     * Null until setVideoWrapperView is called; while it is null, show() updates only the text.
     */
    @JvmField
    var videoWrapperView: VideoWrapperView? = null

    private var items: List<BannerModel.Data> = emptyList()
    private var timeChange = 0
    /**
     * Position of the item showing. It survives setData unless it falls past the end of the new
     * list.
     */
    private var index = 0
    /**
     * Set by run() and never cleared here, so resume() restarts the timer only on a banner that
     * has been started.
     */
    private var running = false
    private var adInfo: AdInfo? = null

    private var adListener: (() -> Unit)? = null
    private var logBehaviourCallback: ((String, ContentModel?) -> Unit)? = null
    private var onPlayClick: ((ContentModel, Int) -> Unit)? = null

    /**
     * Bound to the main looper, so each posted change runs on the UI thread, where the views may
     * be touched.
     */
    private val changeHandler = Handler(Looper.getMainLooper())
    private val changeRunnable = object : Runnable {
        // Advances one item, then reposts itself, so the rotation continues until pause() or
        // restartChange() removes it; with timeChange 5 it posts again after 5000 ms.
        override fun run() {
            show(index + 1)
            changeHandler.postDelayed(this, timeChange * 1000L)
        }
    }

    fun setVideoWrapperView(view: VideoWrapperView) {
        videoWrapperView = view
        // The state listener is registered only if the wrapper already has a player at this
        // moment; a player attached to the wrapper later gets no listener from here.
        view.player?.addMediaPlayerStateChangeListener(BannerVodStateListener(this))
    }

    fun setData(data: BannerModel, adInfo: AdInfo?) {
        items = data.data
        timeChange = data.timeChange
        this.adInfo = adInfo
        // For example, index 4 with a new list of 3 items goes back to 0, while index 1 stays.
        // setData neither redraws nor restarts the timer, so the new items appear at the next
        // show(), such as from run() or a button.
        if (index >= items.size) index = 0
    }

    /** Inflates the banner's views (once) and wires its buttons. */
    fun initialize() {
        // Returning early keeps a second call from inflating another layout or wiring the buttons
        // twice.
        if (::binding.isInitialized) return
        binding = VodBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.buttonPlay.setOnClickListener {
            // On an empty list, or with an index outside the list, the play button does nothing
            // and logs nothing.
            val item = items.getOrNull(index)?.let { toContent(it) } ?: return@setOnClickListener
            logBehaviourCallback?.invoke("button_play", item)
            onPlayClick?.invoke(item, index)
        }
        binding.buttonNext.setOnClickListener {
            logBehaviourCallback?.invoke("button_next", null)
            // Manual steps leave the timer running, so an automatic change can follow soon after a
            // press.
            show(index + 1)
        }
        binding.buttonPrev.setOnClickListener {
            logBehaviourCallback?.invoke("button_previous", null)
            show(index - 1)
        }
    }

    fun setAdListener(listener: () -> Unit) {
        adListener = listener
    }

    fun setCallbackForLogBehaviour(callback: (String, ContentModel?) -> Unit) {
        logBehaviourCallback = callback
    }

    fun setOnPlayClickListener(listener: (ContentModel, Int) -> Unit) {
        onPlayClick = listener
    }

    /** Shows the current item and starts changing items every time_change seconds (when above 0). */
    fun run() {
        // Shows the current item at once instead of waiting for the first tick.
        show(index)
        running = true
        restartChange()
    }

    fun pause() {
        // Removes only the pending tick; running stays true, so resume() can restart it.
        changeHandler.removeCallbacks(changeRunnable)
    }

    fun resume() {
        if (running) restartChange()
    }

    private fun restartChange() {
        // Removing the tick first keeps at most one queued, so repeated run() or resume() calls do
        // not speed up the rotation.
        changeHandler.removeCallbacks(changeRunnable)
        // There is no rotation when the interval is zero or negative, or when there are fewer than
        // two items.
        if (timeChange > 0 && items.size > 1) changeHandler.postDelayed(changeRunnable, timeChange * 1000L)
    }

    private fun show(position: Int) {
        if (items.isEmpty() || !::binding.isInitialized) return
        // Adding the size before the modulo wraps -1 to the last item: with 4 items, show(-1)
        // gives index 3 and show(4) gives 0. It handles steps down to -size only.
        index = (position + items.size) % items.size
        val item = items[index]
        binding.tvTitle.text = item.title
        // A null description clears the text instead of leaving the previous item's text.
        binding.tvDesc.text = item.desc ?: ""
        videoWrapperView?.setPoster(item.imageBanner)
    }

    /**
     * Builds the ContentModel passed to the play listener from the item's identifying fields;
     * every other ContentModel field keeps its default.
     */
    private fun toContent(item: BannerModel.Data) = ContentModel(
        contentId = item.contentId,
        contentTitle = item.title,
        typeId = item.typeId,
        partition = item.partition,
        typeGroup = item.typeGroup,
        contentSingle = item.contentSingle
    )
}
