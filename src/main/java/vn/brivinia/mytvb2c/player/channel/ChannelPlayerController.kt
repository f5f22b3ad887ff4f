/*
 * Drives the on-screen controls for channel playback, taking a live path or a non-live path
 * depending on the player's playback type. setProgress fills the progress bar and time labels
 * either from the wall-clock time and the time-shift window or from the player position and
 * duration. showSeekThumbnails builds a thumbnail strip: selecting an item previews its position
 * on the bar, and clicking it either asks the fragment for a time shift or seeks the player. The
 * two time-shift fields remember the last chosen shift so later strips and live progress start
 * from it, and reset clears them. playerFragment is only usable after initialize has cast the
 * fragment that the secondary constructor set.
 */
package vn.brivinia.mytvb2c.player.channel

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import java.util.Formatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ChannelManager
import unnamed.ChannelPlayerFragment
import com.google.gson.JsonObject
import unnamed.Logger
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.LayoutPlayerControllerBinding
import unnamed.SeekThumbnailAdapter
import unnamed.SeekThumbnail
import unnamed.SeekThumbnails
import vn.brivinia.mytvb2c.common.AppConfig
import unnamed.TimeUtils
import unnamed.PlaybackType
import unnamed.VideoPlayer
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class ChannelPlayerController : BasePlayerController {
    private lateinit var playerFragment: ChannelPlayerFragment
    /**
     * Whole seconds of the last chosen shift, added to the window length when live progress is
     * computed; 0 means no shift.
     */
    private var lastTimeShiftSeconds: Long = 0L
    /**
     * Last chosen shift in ms, or -1 when none has been chosen since the last reset; the live
     * strip is built from it instead of the current time when it is set.
     */
    private var lastTimeShift = -1L

    constructor(context: Context) : super(context)

    /**
     * The fragment's activity goes to the base constructor; when player is null the fragment is
     * finished and no player, formatter or anchor view is set.
     */
    constructor(context: ChannelPlayerFragment, player: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        // Without a player there is nothing to control, so the screen is closed
        if (player == null) {
            context.finish()
            return
        }
        mFormatBuilder = StringBuilder()
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        mPlayer = player
        contextFragment = context
        setAnchorView(anchorView)
    }

    override fun initialize(binding: LayoutPlayerControllerBinding) {
        super.initialize(binding)
        // The cast throws if the fragment set in the constructor is not a ChannelPlayerFragment.
        playerFragment = contextFragment as ChannelPlayerFragment
    }

    override fun setupSeekThumbnailsRecycler(recyclerView: PlayerRecyclerView) {
        super.setupSeekThumbnailsRecycler(recyclerView)
        recyclerView.setOnChildSelectedListener(object : OnChildSelectedListener {
            override fun onChildSelected(parent: ViewGroup, view: View, position: Int, id: Long) {
                val adapter = recyclerView.adapter as? SeekThumbnailAdapter
                val item = adapter?.getItem(position)
                // Live playback skips the preview, so the bar keeps showing live progress while
                // thumbnails are browsed.
                if (item != null && mPlayer?.playType != PlaybackType.LIVE) {
                    mPlayer?.takeIf { it.duration > 0 }?.let {
                        val totalTimeMs = it.duration
                        val positionMs = item.position
                        // Progress is in thousandths of the duration, clamped to 0..1000; for
                        // example 30000 ms of 120000 ms gives 250. A zero duration is skipped
                        // before the division.
                        val scrollerPosition = Math.min(
                            Math.max(0, positionMs.times(1000) / totalTimeMs),
                            1000
                        )
                        binding.progressBar.progress = scrollerPosition.toInt()
                    }
                }
            }
        })
    }

    override fun reset() {
        super.reset()
        // Back to "no shift", so the next live strip is built from the current time.
        lastTimeShift = -1
        lastTimeShiftSeconds = 0
    }

    override fun setProgress(): Long {
        // setProgress returns the bar value in thousandths from whichever path matches the
        // playback type.
        return if (mPlayer?.playType == PlaybackType.LIVE) updateLiveProgress()
        else updateVodProgress()
    }

    private fun updateVodProgress(): Long {
        if (mPlayer == null) return 0
        // Missing values fall back to 0, which the zero-duration check below turns into an early
        // return.
        val totalTimeMs = mPlayer?.duration ?: 0L
        val positionMs = mPlayer?.currentPosition ?: 0L
        // Reaching or passing the end closes the screen, once the duration is known.
        if (totalTimeMs > 0 && positionMs >= totalTimeMs) {
            contextFragment.finish()
        }
        // This check comes after the end test, so a zero duration never finishes the screen and
        // never reaches the division; the labels are then left as they were.
        if (totalTimeMs == 0L) return 0
        // For example, 60000 ms of 240000 ms gives 250.
        val scrollerPosition = Math.min(Math.max(0, positionMs.times(1000) / totalTimeMs), 1000)
        binding.progressBar.progress = scrollerPosition.toInt()
        binding.vpTextTotalTime.text = stringForTime(totalTimeMs)
        binding.vpTextElapsedTime.text = stringForTime(positionMs)
        binding.vpTextTitle.text = contextFragment.contentTitle
        return scrollerPosition
    }

    private fun updateLiveProgress(): Long {
        val currentTime = AppConfig.getCurrentTime()
        // The total label shows the current time of day as ms since midnight.
        val totalTimeMs = TimeUtils.millisecSinceMidnight(currentTime)
        val delta = if (playerFragment.canSeekOrTimeShift()) {
            // The window is mTstv minutes in seconds, plus the last shift in seconds.
            val playSecond = (playerFragment.mTstv.times(60)).plus(lastTimeShiftSeconds).plus(0)
            // With mTstv 60 and no shift, playSecond is 3600 and the result is 3600000 / 3600 =
            // 1000, the right end of the bar.
            val positionMs = (playSecond * 1000) / (playerFragment.mTstv * 60)
            // The clamped value is computed but the raw position is used
            min(max(0L, positionMs), 1000)
            positionMs
        } else {
            // Without seek or time shift the bar stays full.
            1000L
        }
        val scrollerPosition = delta

        binding.progressBar.progress = scrollerPosition.toInt()
        binding.vpTextTotalTime.text = stringForTime(totalTimeMs)
        // The elapsed label shows the start of the window, the current time minus mTstv minutes;
        // with mTstv 30 it reads the time of day 30 minutes ago.
        if (contextFragment.canSeekOrTimeShift()) {
            binding.vpTextElapsedTime.text =
                stringForTime(TimeUtils.millisecSinceMidnight(AppConfig.getCurrentTime() - playerFragment.mTstv.times(60).times(1000)))
        } else {
            // INVISIBLE hides the label but keeps its space in the layout.
            binding.vpTextElapsedTime.visibility = View.INVISIBLE
        }
        // Live playback shows no title.
        binding.vpTextTitle.text = ""
        return scrollerPosition
    }

    override fun showSeekThumbnails() {
        // The strip opens only when it is not already showing and the fragment allows seeking or
        // time shift; TVOD playback is paused while it is open.
        if (!mIsSeekThumbnailsShowing && contextFragment.canSeekOrTimeShift()) {
            hideRecommendations()
            mHandler.removeMessages(2)
            waitingHide = false
            if (mPlayer?.playType == PlaybackType.TVOD) {
                pause()
            }
            mIsSeekThumbnailsShowing = true
            binding.seekThumbnailsRecycler.visibility = View.VISIBLE
            val result =
                if (mPlayer?.playType == PlaybackType.LIVE) {
                    // Live strips are laid out right to left, other types left to right.
                    binding.seekThumbnailsRecycler.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    // The live strip is built from the last chosen shift, or from the current time
                    // when lastTimeShift is -1.
                    SeekThumbnails.createLive(
                        (if (lastTimeShift == -1L) AppConfig.getCurrentTime() else lastTimeShift),
                        playerFragment.mTstv,
                        2,
                        contextFragment.thumbnailUrl,
                        5
                    )
                } else {
                    binding.seekThumbnailsRecycler.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    // Non-live strips are built from the player's current position and duration
                    // plus the fragment's TVOD start time.
                    SeekThumbnails.createTvod(
                        mPlayer!!.currentPosition,
                        mPlayer!!.duration,
                        playerFragment.tvodStartTime,
                        2,
                        contextFragment.thumbnailUrl,
                        5
                    )
                }

            updateSeekThumbnails(result.data)
            // Scrolling and focus are posted so they run after this call returns, once
            // updateSeekThumbnails has handed the new data to the strip.
            mHandler.post {
                binding.seekThumbnailsRecycler.scrollToPosition(result.focusIndex)
                binding.seekThumbnailsRecycler.requestFocus()
            }
        }
    }

    /**
     * Stores the shift and, only when seeking or time shift is allowed, its whole-second value
     * (90500 ms gives 90), then hides the controls.
     */
    override fun updateLastTimeShift(timeMs: Long) {
        super.updateLastTimeShift(timeMs)
        lastTimeShift = timeMs
        if (contextFragment.canSeekOrTimeShift()) {
            lastTimeShiftSeconds = lastTimeShift / 1000
        }
        hide()
    }

    override fun processKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // The base handling always runs first, even for keys handled here.
        val isProcess = super.processKeyDown(keyCode, keyEvent)
        when (keyCode) {
            // Digit, numpad digit and channel up/down keys go to ChannelManager with the current
            // channel id and are reported as handled whatever the base returned; any other key
            // returns the base result.
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9, KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN
            -> {
                val value = JsonObject()
                value.addProperty("key_code", keyCode)
                value.addProperty(
                    "current_channel_id",
                    contextFragment.contentId
                )
                ChannelManager.handleKeyPress(value, null)
                return true
            }
        }
        return isProcess
    }

    override fun onSeekThumbnailClicked(item: SeekThumbnail) {
        val fragment = contextFragment as ChannelPlayerFragment
        if (mPlayer?.playType == PlaybackType.LIVE) {
            // Live clicks pass the position's size in whole minutes (-180000 ms gives 3) together
            // with the raw position.
            fragment.getTimeShiftV2(
                (abs(item.position) / 1000 / 60).toInt(), item.position
            )
        } else {
            Logger.d(debugTag, "seek to: ${item.position}")

            // Other types seek and resume, which undoes the TVOD pause made when the strip opened.
            mPlayer?.seek(item.position)
            mPlayer?.resume()
        }
        // The controls are hidden in both branches.
        hide()
    }
}
