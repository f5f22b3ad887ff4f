/*
 * Runs a rotating trailer banner. setData filters and optionally shuffles a list of content items.
 * run then starts a loop on a main-thread Handler that binds each item's title, description,
 * poster and live-event badge. For most items the loop plays the trailer through the VideoPlayer;
 * for trailer type 2 it shows a still image for timeImageChange seconds instead. Every advance
 * goes through scheduleNextAdvance, and the next step comes from player state 4, a player error,
 * the image timer or the next and previous buttons. run does nothing until setData has supplied
 * items, and it starts the loop only once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ImaAdsDataModel
import vn.brivinia.mytvb2c.emc.models.EmcTrailerModel
import vn.brivinia.mytvb2c.model.AdInfo
import java.util.ArrayList
import java.util.Collections
import java.util.Formatter
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * All views are supplied by the host. player may be null, in which case playCurrentItem returns
 * before loading anything.
 */
class TrailerPosterManager(
    private val context: Context,
    private val container: ConstraintLayout,
    private val playView: View,
    private val player: VideoPlayer?,
    private val posterView: CustomImageView,
    private val groupTitle: LinearLayoutCompat,
    private val titleView: CustomTextView,
    private val titleImageView: CustomImageView,
    private val descView: CustomTextView,
    private val groupEventView: LinearLayoutCompat,
    private val movieAgeView: CustomTextView,
    private val buttonPlay: LinearLayoutCompat,
    private val buttonNext: CustomImageView,
    private val buttonPrev: CustomImageView
) {

    private val tag = "TrailerPosterManager"
    /**
     * currentPage is only read: setData ignores new data on PageTwo, and resume restarts the faded
     * rotation only on PageOne.
     */
    private var currentPage = PageType.PageOne

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Guards run so the rotation loop starts once per instance.
     */
    private var started = false
    /**
     * Position in items of the item being shown; nextIndex and previousIndex wrap it around.
     */
    private var index = 0
    private var playing = false
    private var timeChange = 10
    /**
     * Seconds a type 2 still image stays on screen before rotating; overwritten by setData.
     */
    private var timeImageChange = 10
    /**
     * Type of the item most recently bound, set by run and bindContent. The default of 2 makes
     * pause and resume take the image branch before anything is bound.
     */
    private var trailerType = 2
    private var volumeTimer: Timer? = null
    /**
     * Gap between binding an item's views and starting its trailer, and also the initial delay in
     * run for video items.
     */
    private var delayMillis: Long = 400
    private var elapsedSeconds = 0L
    private var liveTimer: Timer? = null

    private var playListener: ((ContentModel, Int) -> Unit)? = null
    private var actionListener: ((String, ContentModel?) -> Unit)? = null
    private var adEventListener: ((AdEvent) -> Unit)? = null

    /**
     * Holds only items with a non-empty trailerPath, in received or shuffled order; setData
     * refills it.
     */
    private val items = ArrayList<ContentModel>()

    /**
     * Passing false skips preparing the player here; resume prepares it later for video items.
     */
    fun initialize(player: Boolean) {
        buttonPlay.setOnClickListener { onPlayClick() }
        buttonNext.setOnClickListener { onNextClick() }
        buttonPrev.setOnClickListener { onPrevClick() }

        if (player) {
            initializePlayer()
        }
    }

    /**
     * Removes all pending Handler work, stops the live countdown timer and destroys the player;
     * releasePlayer also cancels the volume fade timer.
     */
    fun destroy() {
        clearCallbacks()
        cancelLiveTimer()
        releasePlayer()
    }

    fun setFocusComponent(focused: Boolean) {
        buttonPlay.isFocusable = focused
        buttonPlay.isFocusableInTouchMode = focused
        buttonNext.isFocusable = focused
        buttonNext.isFocusableInTouchMode = focused
        buttonPrev.isFocusable = focused
        buttonPrev.isFocusableInTouchMode = focused
    }

    /**
     * The video branch tears the player down and moves index forward, so resume continues with the
     * following item. The image branch keeps index and only drops pending rotation and the poster
     * image.
     */
    fun onPauseOrStop() {
        if (trailerType != 2) {
            clearCallbacks()
            releasePlayer()
            index = nextIndex()
        } else {
            clearCallbacks()
            Glide.with(posterView).clear(posterView as View)
        }
    }

    fun onResumeOrStart() {
        if (trailerType != 2) {
            initializePlayer()
            // After 400 ms, advanceWithFade moves index forward once more, starts the fade and
            // schedules playback. On PageTwo nothing is rescheduled.
            if (currentPage == PageType.PageOne) {
                handler.postDelayed({ advanceWithFade() }, 400L)
            }
        } else {
            // Only advances after a full image delay, because pending callbacks are cleared on
            // pause in this branch.
            handler.postDelayed({ advanceDelayed() }, timeImageChange * 1000L)
        }
    }

    /**
     * Hides the overlay text and buttons while an ad plays and restores them when it completes or
     * is skipped; every event is then forwarded to adEventListener.
     */
    private fun onAdEvent(event: AdEvent) {
        if (event.type == AdEvent.AdEventType.COMPLETED || event.type == AdEvent.AdEventType.SKIPPED) {
            setVisibleComponent(View.VISIBLE)
        } else if (event.type == AdEvent.AdEventType.STARTED) {
            setVisibleComponent(View.GONE)
        }
        adEventListener?.invoke(event)
    }

    private fun advanceDelayed() {
        index = nextIndex()
        scheduleNextAdvance()
    }

    /**
     * Fades volume from 0 to full on a daemon Timer. The first step comes 2 s after the start, and
     * each later step, 2 s apart, adds 0.1, so full volume arrives after about ten steps, roughly
     * 20 s. setVolume is posted to the main thread through a coroutine. Any earlier fade is
     * cancelled first, so two timers never raise the volume at once.
     */
    private fun startVolumeFade(player: VideoPlayer?) {
        if (player == null) return

        cancelVolumeTimer()

        var volume = 0f
        player.setVolume(volume)

        volumeTimer = Timer(true)
        volumeTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    volume += 0.1f
                    GlobalScope.launch(Dispatchers.Main) {
                        player.setVolume(volume)
                    }
                    if (volume >= 1.0f) {
                        cancelVolumeTimer()
                    }
                }
            },
            2000, 2000
        )
    }

    /**
     * Does nothing when index is out of range, for example before setData. Otherwise it passes the
     * item and its current position.
     */
    private fun onPlayClick() {
        val current = getCurrentModel()
        if (current != null) {
            playListener?.invoke(current, index)
            actionListener?.invoke("button_play", current)
        }
    }

    fun setOnPlayClickListener(listener: (ContentModel, Int) -> Unit) {
        playListener = listener
    }

    private fun onNextClick() {
        actionListener?.invoke("button_next", null)
        playNext()
    }

    private fun onPrevClick() {
        actionListener?.invoke("button_previous", null)
        playPrevious()
    }

    /**
     * Clearing first drops the pending advance of the current item, so the manual step is not
     * followed by a second automatic one. The running trailer is not stopped here; the next
     * playCurrentItem replaces its media source.
     */
    private fun playNext() {
        clearCallbacks()
        index = nextIndex()
        scheduleNextAdvance()
    }

    private fun playPrevious() {
        clearCallbacks()
        index = previousIndex()
        scheduleNextAdvance()
    }

    /**
     * Toggles the overlay only. bindContent can hide descView again when an item has no
     * description, and groupEventView and the poster are handled separately.
     */
    fun setVisibleComponent(visible: Int) {
        titleView.visibility = visible
        titleImageView.visibility = visible
        descView.visibility = visible
        buttonNext.visibility = visible
        buttonPrev.visibility = visible
        buttonPlay.visibility = visible
        movieAgeView.visibility = visible
    }

    private fun initializePlayer() {
        player?.initPlayer()
        addPlayerListeners()
    }

    /**
     * Registers the same stateListener and errorListener instances on each call, while the ad
     * listener is a new lambda each time.
     */
    private fun addPlayerListeners() {
        player?.addMediaPlayerStateChangeListener(stateListener)
        player?.addMediaPlayerErrorListener(errorListener)
        player?.addAdEventListener { onAdEvent(it) }
    }

    private fun removePlayerListeners() {
        player?.removeMediaPlayerErrorListener(null)
        player?.removeMediaPlayerStateChangeListener(null)
        player?.removeAdEventListener(null)
    }

    /**
     * Resets playing, stops the fade and hides playView and posterView before destroying the
     * player. initializePlayer must run again before the next playCurrentItem.
     */
    private fun releasePlayer() {
        playing = false
        removePlayerListeners()
        cancelVolumeTimer()
        setPosterVisibility(View.GONE)
        player?.destroyPlayer()
    }

    private fun cancelVolumeTimer() {
        volumeTimer?.cancel()
        volumeTimer?.purge()
        volumeTimer = null
    }

    private fun setPosterVisibility(visibility: Int) {
        playView.visibility = visibility
        posterView.visibility = visibility
    }

    private fun advanceAfterTrailer() {
        index = nextIndex()
        scheduleNextAdvance()
    }

    /**
     * Wraps forward: with 3 items, index 2 goes to 0; otherwise it returns index + 1. With no
     * items it yields 1, which scheduleNextAdvance and getCurrentModel reject as out of range.
     */
    private fun nextIndex(): Int {
        return if (index == items.size - 1) 0 else index + 1
    }

    /**
     * Wraps backward: index 0 goes to items.size - 1, so with 3 items 0 becomes 2.
     */
    private fun previousIndex(): Int {
        return if (index == 0) items.size - 1 else index - 1
    }

    /**
     * Returns null rather than throwing when items is empty or when index is stale after setData
     * shrank the list.
     */
    private fun getCurrentModel(): ContentModel? {
        return if (index in items.indices) items[index] else null
    }

    /**
     * Posted by errorListener; advances one item and schedules it.
     */
    private val advanceRunnable = Runnable { advanceNow() }
    private val scheduleNextRunnable = Runnable { advanceAfterDelay() }

    private fun advanceNow() {
        index = nextIndex()
        scheduleNextAdvance()
    }

    /**
     * The single entry point for showing an item: after 200 ms, startPlaybackRunnable binds
     * items[index]. An empty list or an out-of-range index stops the chain here, and nothing is
     * posted.
     */
    private fun scheduleNextAdvance() {
        if (items.isEmpty() || index !in items.indices) return
        handler.postDelayed(startPlaybackRunnable, 200L)
    }

    private var logRunnable = object : Runnable {
        override fun run() {
            // make sure log every second
            Logger2.d(tag, "duration for log: $elapsedSeconds")

            val isPlaying = player?.isPlaying ?: false
            if (isPlaying) {
                elapsedSeconds++
            }

            handler.postDelayed(this, 1000)
        }

    }

    private fun advanceAfterDelay() {
        index = nextIndex()
        handler.postDelayed({ resumeRotation() }, timeImageChange * 1000L)
    }

    private fun resumeRotation() {
        scheduleNextAdvance()
    }

    private fun advanceWithFade() {
        index = nextIndex()
        startVolumeFade(player)
        scheduleNextAdvance()
    }

    private fun fadeInAndRotate() {
        startVolumeFade(player)
        scheduleNextAdvance()
    }

    /**
     * The first item's type picks the start path. Video items wait delayMillis and then fade in;
     * image items are scheduled at once. index is not advanced, so rotation begins with items[0].
     */
    fun run() {
        if (items.isEmpty() || started) return
        started = true
        val firstItem = items[0]
        trailerType = firstItem.trailerType
        if (firstItem.trailerType != 2) {
            handler.postDelayed({ fadeInAndRotate() }, delayMillis)
        } else {
            scheduleNextAdvance()
        }
    }

    private var startPlaybackRunnable = Runnable {
        startPlaybackTask()
    }

    /**
     * Binds the current item and decides what drives the next advance: the image timer for type 2,
     * and player state 4 or an error for every other type.
     */
    private fun startPlaybackTask() {
        val model = getCurrentModel() ?: return
        bindContent(model)

        // Type 2 items only show a still image, so rotate after the image delay
        if (model.trailerType == 2) {
            handler.postDelayed({ advanceAfterTrailer() }, timeImageChange * 1000L)
        } else {
            scheduleStart()
        }
    }

    private fun scheduleStart() {
        handler.postDelayed({ startPlayback() }, delayMillis)
    }

    private fun startPlayback() {
        playCurrentItem()
    }

    /**
     * Reads items[index] again rather than the model bound earlier, so a skip during the delay
     * plays the newest index. The ad tag from setData is set before the media source, and prepare
     * starts loading.
     */
    private fun playCurrentItem() {
        val activePlayer = player ?: return
        if (items.isEmpty() || index !in items.indices) return

        val current = items[index]
        setPosterVisibility(View.VISIBLE)
        activePlayer.setImaAdsData(ImaAdsDataModel(current.adTag, defaultFocusSkip = false))
        activePlayer.setMediaSource(current.trailerPath)
        activePlayer.prepare()
    }

    /**
     * Ignores null or empty content, and any call made on PageTwo, leaving the current list
     * intact. It does not restart rotation: the running chain picks up the new list at its next
     * advance.
     */
    fun setData(
        content: EmcTrailerModel?,
        adInfo: AdInfo? = null
    ) {
        if (content == null || content.data.isEmpty() || currentPage == PageType.PageTwo)
            return

        timeChange = content.timeChange
        timeImageChange = content.timeImageChange

        items.clear()
        for (trailer in content.data) {
            // Items without a trailer path are dropped, because that path is the video source for
            // video items and the image URL for type 2.
            if (!TextUtils.isEmpty(trailer.trailerPath)) {
                items.add(trailer)
            }
        }

        if (content.typeChange == "shuffle") {
            Collections.shuffle(items)
        }

        // Only types 1 and 3 receive the ad tag; a null adInfo field becomes an empty tag.
        adInfo?.let { it ->
            for (item in items) {
                if (item.trailerType == 1 || item.trailerType == 3) {
                    item.adTag = it.adInfo ?: ""
                }
            }
        }
    }

    /**
     * Sets trailerType to this item's type so pause and resume follow its branch. Bitmaps are
     * cleared first so the previous item's images do not show while Glide loads the new ones.
     */
    private fun bindContent(c: ContentModel) {
        trailerType = c.trailerType

        setVisibleComponent(View.VISIBLE)

        posterView.setImageBitmap(null)
        titleImageView.setImageBitmap(null)

        if (!c.imageName.isNullOrEmpty()) {
            titleView.text = ""
            movieAgeView.text = ""

            titleView.visibility = View.GONE
            movieAgeView.visibility = View.GONE
            titleImageView.visibility = View.VISIBLE

            Glide.with(titleImageView.context)
                .load(c.imageName)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(titleImageView)
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = c.contentTitle
            titleImageView.visibility = View.GONE

            // When an age badge is shown, the title's max width shrinks by the badge's 24sdp. For
            // example, a 600 px group with a 48 px badge leaves 552 px for the title.
            val parentWidth = groupTitle.layoutParams.width
            if (!c.contentAge.isNullOrEmpty()) {
                val movieAgeSize =
                    context.resources.getDimension(com.intuit.sdp.R.dimen._24sdp).toInt()
                titleView.maxWidth = parentWidth - movieAgeSize
                movieAgeView.visibility = View.VISIBLE
                movieAgeView.text = c.contentAge
            } else {
                movieAgeView.visibility = View.GONE
                titleView.maxWidth = parentWidth
            }
        }

        // setVisibleComponent above has already made descView visible, so an empty description
        // must hide it again explicitly.
        if (c.contentDesc.isNotEmpty()) {
            descView.text = c.contentDesc.convertParagraphTags().toHtml()
        } else {
            descView.visibility = View.GONE
        }

        // For type 2 items, trailerPath is the still image itself. Other types show their
        // horizontal artwork until playback state 3 hides the poster.
        val imageUrl = if (c.trailerType == 2) {
            c.trailerPath
        } else {
            c.contentImageHor
        }
        if (imageUrl.isNotEmpty()) {
            posterView.visibility = View.VISIBLE

            Glide.with(posterView)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                        .timeout(2500)
                )
                .into(posterView)
        } else
            posterView.visibility = View.GONE

        // Only typeId "31" with vodType "1" gets the live badge, which startLiveTimer refreshes
        // every second. Any other item cancels that timer so a previous item's countdown stops
        // updating.
        if (c.typeId == "31" && c.vodType == "1") {
            showEventLayout()
            updateLiveStatus(c)
            startLiveTimer(c)
        } else {
            cancelLiveTimer()
            hideEventLayout()
        }
    }

    /**
     * Branches on the status from ErrorCodeHelper.getLiveStatus: 1 shows the broadcasting text, 2
     * a countdown to startTime, 3 the start time and date, and 0 hides the badge. Other values
     * change nothing, and items lacking either time are left as they were.
     */
    private fun updateLiveStatus(contentModel: ContentModel) {
        if (contentModel.startTime.isEmpty() || contentModel.endTime.isEmpty()) {
            return
        }

        val status = ErrorCodeHelper.getLiveStatus(contentModel.startTime, contentModel.endTime)

        when (status) {
            1 -> {
                showEventLayout()
                groupEventView.findViewById<CustomTextView>(R.id.event_state_view).text =
                    context.getString(R.string.text_broadcasting)
            }

            2 -> {
                showEventLayout()

                groupEventView.findViewById<CustomImageView>(R.id.event_icon)
                    .setImageResource(R.drawable.ic_ceeshow_schedule)

                // The current time is printed and reparsed in startTime's pattern, so both are
                // compared at whole-second precision. For example, 3725 seconds becomes 3,725,000
                // ms and displays as 01:02:05.
                val currentTimeString =
                    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                        .print(AppConfig.currentTime)
                val currentTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                    .parseDateTime(currentTimeString)
                val startTimeDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                    .parseDateTime(contentModel.startTime)
                val text = String.format(
                    context.getString(R.string.text_ceeshow_remain_time),
                    formatDuration(
                        Seconds.secondsBetween(
                            currentTime,
                            startTimeDate
                        ).seconds * 1000L
                    )
                )
                groupEventView.findViewById<CustomTextView>(R.id.event_state_view).text =
                    text
            }

            3 -> {
                // Expects startTime as a date and a time separated by one space. The time part is
                // shown as is, and the date part is reformatted from yyyy-MM-dd to dd/MM/yyyy.
                val split = contentModel.startTime.split(" ")
                val time = split[1]
                val startDate = "dd/MM/yyyy".toDateTimeFormat().format(
                    "yyyy-MM-dd".toDateTimeFormat().parse(split[0])
                )

                groupEventView.visibility = View.VISIBLE
                groupEventView.findViewById<CustomImageView>(R.id.event_icon)
                    .setImageResource(R.drawable.ic_ceeshow_schedule)
                val text = String.format(
                    context.getString(R.string.text_ceeshow_remain_date),
                    time, startDate
                )
                groupEventView.findViewById<CustomTextView>(R.id.event_state_view).text =
                    text
            }

            0 -> {
                hideEventLayout()
            }
        }
    }

    /**
     * Re-anchors buttonPlay below the event group with an 8sdp gap. Cloning the container first
     * keeps all other constraints unchanged.
     */
    private fun showEventLayout() {
        groupEventView.visibility = View.VISIBLE

        ConstraintSet().also {
            it.clone(container)
            it.connect(
                buttonPlay.id,
                ConstraintSet.TOP,
                groupEventView.id,
                ConstraintSet.BOTTOM,
                context.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            )
            it.applyTo(container)
        }
    }

    /**
     * Mirrors showEventLayout, anchoring buttonPlay back under descView.
     */
    private fun hideEventLayout() {
        groupEventView.visibility = View.GONE

        ConstraintSet().also {
            it.clone(container)
            it.connect(
                buttonPlay.id,
                ConstraintSet.TOP,
                descView.id,
                ConstraintSet.BOTTOM,
                context.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
            )
            it.applyTo(container)
        }
    }

    /**
     * The first update runs immediately and then every second. Updates are posted through
     * runOnUiThread, so a context that is not an Activity gets no updates at all.
     */
    private fun startLiveTimer(contentModel: ContentModel) {
        cancelLiveTimer()

        if (contentModel.typeId == "31" && contentModel.vodType == "1") {
            liveTimer = Timer()
            liveTimer?.schedule(object : TimerTask() {
                override fun run() {
                    (context as? Activity)?.runOnUiThread {
                        updateLiveStatus(contentModel)
                    }
                }
            }, 0, 1000L)
        }
    }

    private fun cancelLiveTimer() {
        if (liveTimer != null) {
            liveTimer?.cancel()
            liveTimer = null
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Hours are not wrapped at 24, so
     * 90,000,000 ms gives 25:00:00.
     */
    private fun formatDuration(value: Long): String {
        val sb = StringBuilder()
        // Convert total duration into time
        val totalSeconds: Long = value / 1000
        val seconds: Long = totalSeconds % 60
        val minutes: Long = totalSeconds / 60 % 60
        val hours: Long = totalSeconds / 3600

        sb.setLength(0)
        return Formatter(sb, Locale.getDefault()).format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        ).toString()
    }

    /**
     * Rewrites paragraph tags to div before toHtml. Matching "<p" without ">" keeps attributes, so
     * <p class="x"> becomes <div class="x">.
     */
    private fun String.convertParagraphTags(): String {
        return this
            .replace("<p", "<div", false) // Replace opening <p> tags with <div>
            .replace("</p>", "</div>", false) // Replace closing </p> tags with </div>
    }

    /**
     * Removes every pending Runnable and message on this Handler, whichever method posted it,
     * which cancels any scheduled advance, start or image timer.
     */
    private fun clearCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reacts only to states 3 and 4 reported by VideoPlayer and ignores all others.
     */
    private var stateListener = object : VideoPlayer.PlayerStateListener {
        override fun onStateChanged(state: Int) {
            when (state) {
                // State 3 marks playback as running. Pending callbacks, including a delayed error
                // advance, are dropped, and the poster is hidden so the video shows.
                3 -> {
                    playing = true
                    clearCallbacks()
                    posterView.visibility = View.GONE
                }

                // State 4 moves on to the next item.
                4 -> {
                    playing = false
                    clearCallbacks()
                    handleCompletion()
                }
            }
        }
    }

    /**
     * Skips a failing item: after 6 s, advanceRunnable moves to the next one. Clearing first
     * leaves this advance as the only one pending.
     */
    private var errorListener = object : VideoPlayer.PlayerErrorListener {
        override fun onError(error: Exception) {
            error.printStackTrace()
            clearCallbacks()
            playing = false
            handler.postDelayed(advanceRunnable, 6000)
        }
    }

    /**
     * Runs only after state 4 has already cleared pending callbacks, so this becomes the sole
     * scheduled step.
     */
    private fun handleCompletion() {
        index = nextIndex()
        scheduleNextAdvance()
    }

    /**
     * Only PageOne is ever assigned in this class.
     */
    enum class PageType(val value: Int) {
        PageOne(1), PageTwo(2);
    }
}
