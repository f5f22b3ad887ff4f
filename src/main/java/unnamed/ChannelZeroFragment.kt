/*
 * Runs a TV screen that plays one live stream, lists clips and shows the title of the schedule
 * entry on air now. All network work goes to a presenter, which answers through the
 * ChannelZeroView callbacks. setupViews asks for the live URL, the clip list and the schedule.
 * onLiveUrl starts an ExoVideoPlayer, onList fills the clip adapter, and onSchedule hands the list
 * to a Timer that checks the time once a minute off the UI thread. The player is destroyed in
 * onPause and rebuilt from the saved streamUrl in onResume, while the timer runs until onDestroy
 * or until a new schedule list arrives. A fullscreen flag switches the player between a framed
 * layout and one stretched to the parent, and Back leaves fullscreen first.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R.dimen
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel
import vn.brivinia.mytvb2c.model.ChannelZeroScheduleModel
import vn.brivinia.mytvb2c.views.channel_zero.ChannelZeroPresenter
import vn.brivinia.mytvb2c.views.main.MainActivity

/**
 * 0 channel screen
 */
class ChannelZeroFragment : PresenterFragment<ChannelZeroViewPresenter>(), ChannelZeroView {

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // This runs in onCreate, before onCreateView, so the presenter is built before setupViews
        // sends its requests; the new object is not stored in this method.
        ChannelZeroPresenter(this, ChannelZeroRepository(), compositeDisposable)
    }

    /**
     * True while the player fills the container; toggleFullScreen flips it, and onPlayClick and
     * onBackPress read it.
     */
    private var fullScreen = false
    /**
     * Holds the view that had focus at onPause, so a later onResume can give focus back to it.
     */
    private var focusedView: View? = null
    /**
     * Runs checkSchedule once a minute; stopTimer cancels it and sets it to null, so each new
     * schedule list gets a fresh timer.
     */
    private var timer: Timer? = null
    /**
     * Inflated only once and then reused, so coming back from the back stack keeps the views and
     * does not send the setupViews requests again.
     */
    private var binding: ChannelZeroBinding? = null
    /**
     * Stays null until onLiveUrl gets a model, which is why the lifecycle methods use safe calls
     * on it.
     */
    private var player: VideoPlayer? = null
    /**
     * Written in setSchedules and read on the Timer thread by checkSchedule.
     */
    private val schedules: MutableList<ChannelZeroScheduleModel> = mutableListOf()
    private var noScheduleMessage: String = ""
    /**
     * Empty until a live URL arrives; onResume rebuilds the player only when this is not empty.
     */
    private var streamUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_zero_home, container, false)
            setupViews(binding!!)
        }
        return binding!!.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Channel up and down are consumed by returning true, so they do nothing on this
            // screen.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume after the first, the player destroyed in onPause is rebuilt with the same
        // streamUrl, in the same order startPlayer uses.
        if (!isFirst()) {
            if (null != player && !TextUtils.isEmpty(streamUrl)) {
                player?.let {
                    it.destroyPlayer()
                    it.initPlayer()
                    it.setMediaSource(streamUrl)
                    it.prepare()
                }
            }
            focusedView?.requestFocus()
            // Cleared after use, so a later resume does not focus a stale view.
            focusedView = null
        }
        (activity() as MainActivity).setVisibleScrollTextView(View.GONE)
    }

    override fun onPause() {
        super.onPause()
        player?.destroyPlayer()
        // Focus is saved here, before this screen goes to the background, so onResume can give it
        // back.
        focusedView = (activity() as MainActivity).currentFocus
        (activity() as MainActivity).setVisibleScrollTextView(View.VISIBLE)
        presenter.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.destroyPlayer()
        // The schedule timer is stopped only here or when a new list arrives, so it keeps running
        // while the screen is paused.
        stopTimer()
    }

    private fun setupViews(binding: ChannelZeroBinding) {
        // A live URL is requested only when the config data has both channel_id and mf_code. If
        // either key is missing, or the config or its data is null, the empty title is shown and
        // the title is hidden.
        AppConfig.channelZero?.data?.let {
            if (it.has("channel_id") && it.has("mf_code")) {
                binding.emptyTitle.visibility = View.GONE
                binding.title.text = it["title"].asString
                // Selecting the TextView lets a marquee ellipsize scroll, if the layout sets one.
                binding.title.isSelected = true
                presenter.getLiveUrl(channelId = it["channel_id"].asString, mfCode = it["mf_code"].asString)
            } else {
                binding.emptyTitle.visibility = View.VISIBLE
                binding.title.text = ""
                binding.title.visibility = View.INVISIBLE
            }
        } ?: run {
            binding.emptyTitle.visibility = View.VISIBLE
            binding.title.text = ""
            binding.title.visibility = View.INVISIBLE
        }
        binding.clips.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Puts a _12sdp gap under every clip item.
                outRect.bottom = resources.getDimension(dimen._12sdp).toInt()
            }
        })
        // The adapter starts empty and onList adds to its data. A click on a clip asks the
        // presenter for its zone-2 URL, and the answer comes back in onZone2Url.
        binding.clips.adapter = ChannelZeroClipAdapter(activity(), mutableListOf(), onItemClick = {
            presenter.getZone2Url(it)
        })
        binding.clips.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                return when (direction) {
                    // Left from the clip grid moves focus to the fullscreen button; any other
                    // direction returns false so the grid handles it itself.
                    View.FOCUS_LEFT -> {
                        binding.buttonFullscreen.requestFocus()
                        true
                    }
                    else -> false
                }
            }
        })
        binding.buttonFullscreen.setOnClickListener(::onFullScreenClick)
        binding.buttonPlay.setOnClickListener(::onPlayClick)
        binding.buttonPlay.requestFocus()
        // The clip list and the schedule are requested even when the channel config has no live
        // URL keys.
        presenter.getClipList()
        presenter.getSchedule()
    }

    private fun onFullScreenClick(view: View) {
        toggleFullScreen()
    }

    private fun onPlayClick(view: View) {
        // Play first leaves fullscreen so the normal layout comes back, then asks for the content
        // id; onGetContentId then opens playback.
        if (fullScreen) toggleFullScreen()
        presenter.getContentId()
    }

    /**
     * Both branches clone the container's current constraints, re-anchor only the four sides of
     * player_view, and apply them back, so the other views keep their own constraints.
     */
    private fun toggleFullScreen() {
        if (fullScreen) {
            fullScreen = false
            // Leaving fullscreen shows the views around the player and frames player_view below
            // logo_mytv, above button_play, from the parent start to the start of divider, with a
            // _9sdp margin on each side.
            binding?.apply {
                expendablePart.visibility = View.VISIBLE
                topDivider.visibility = View.VISIBLE
                description.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                clips.visibility = View.VISIBLE
                buttonFullscreenLabel.text = getString(R.string.text_full_screen)
                buttonFullscreenIcon.setImageResource(R.drawable.ic_fullscreen)
                ConstraintSet().apply {
                    clone(container)
                    connect(
                        R.id.player_view,
                        ConstraintSet.BOTTOM,
                        R.id.button_play,
                        ConstraintSet.TOP,
                        resources.getDimension(dimen._9sdp).toInt()
                    )
                    connect(
                        R.id.player_view,
                        ConstraintSet.TOP,
                        R.id.logo_mytv,
                        ConstraintSet.BOTTOM,
                        resources.getDimension(dimen._9sdp).toInt()
                    )
                    connect(
                        R.id.player_view,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        resources.getDimension(dimen._9sdp).toInt()
                    )
                    connect(
                        R.id.player_view,
                        ConstraintSet.END,
                        R.id.divider,
                        ConstraintSet.START,
                        resources.getDimension(dimen._9sdp).toInt()
                    )
                    applyTo(container)
                }
            }
        } else {
            fullScreen = true
            // Entering fullscreen hides the views around the player and pins all four sides of
            // player_view to the parent with no margin.
            binding?.apply {
                expendablePart.visibility = View.GONE
                topDivider.visibility = View.GONE
                description.visibility = View.GONE
                title.visibility = View.GONE
                clips.visibility = View.GONE
                buttonFullscreenLabel.text = getString(R.string.text_exit_full_screen)
                buttonFullscreenIcon.setImageResource(R.drawable.ic_smallscreen)
                ConstraintSet().apply {
                    clone(container)
                    connect(R.id.player_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    connect(R.id.player_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    connect(R.id.player_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    connect(R.id.player_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    applyTo(container)
                }
            }
        }
    }

    override fun onBackPress(): Boolean {
        // Back first leaves fullscreen and consumes the event; only in the normal layout is it
        // passed on to the superclass.
        return if (fullScreen) {
            toggleFullScreen()
            true
        } else super.onBackPress()
    }

    override fun onLiveUrl(model: ContentUrlModel?) {
        // A null model shows the empty title instead of starting a player. Otherwise
        // UrlCipher.buildUrl makes the playable URL from model.url and model.encrypt.
        if (null != model) {
            val url = UrlCipher.buildUrl(activity(), model.url, model.encrypt)
            startPlayer(url, binding!!)
            binding!!.emptyTitle.visibility = View.GONE
        } else {
            binding!!.emptyTitle.visibility = View.VISIBLE
        }
    }

    override fun onGetLinkError(msg: String) {
        binding!!.emptyTitle.visibility = View.VISIBLE
        // The error text replaces the empty title's text, so the user sees why there is no stream.
        binding!!.emptyTitle.text = msg
    }

    override fun onSchedule(data: MutableList<ChannelZeroScheduleModel>, messageNoSchedule: String) {
        // The message is stored before setSchedules runs, because an empty list shows it at once.
        noScheduleMessage = messageNoSchedule
        setSchedules(data)
    }

    /**
     * cancel stops future runs, purge removes cancelled tasks from the queue, and setting timer to
     * null marks it as gone.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    /**
     * An empty list stops the timer and shows the no-schedule message, but keeps the old entries.
     * A list with entries replaces them and restarts the minute checks.
     */
    private fun setSchedules(list: MutableList<ChannelZeroScheduleModel>) {
        stopTimer()
        if (list.isEmpty()) {
            binding?.title?.text = noScheduleMessage
        } else {
            schedules.clear()
            schedules.addAll(list)
            startScheduleTimer()
        }
    }

    /**
     * Runs on the Timer thread, so title updates go through runOnUiThread. Each entry starts at
     * scheduleDate plus timeStart, parsed as yyyy-MM-dd HH:mm:ss, and lasts totalDuration seconds.
     * For example, a start of 10:00:00 with totalDuration 1800 matches 10:00:00 up to 10:30:00,
     * both ends included. Every match posts its title, so when entries overlap, the last one in
     * list order wins.
     */
    private fun checkSchedule() {
        // Compared with Date.time values in milliseconds, so this must be epoch milliseconds for
        // the window check to be right.
        val time = AppConfig.currentTime
        val format = "yyyy-MM-dd HH:mm:ss".toDateTimeFormat()
        var found = false
        schedules.forEach {
            val scheduleTime = format.parse(it.scheduleDate + " " + it.timeStart)!!.time
            if (scheduleTime <= time && time <= scheduleTime + it.totalDuration * 1000) {
                showCurrentSchedule(it)
                found = true
            }
        }
        // When no entry covers the current time, the title goes back to the no-schedule message.
        if (!found) activity().runOnUiThread {
            binding?.title?.text = noScheduleMessage
        }
    }

    private fun startScheduleTimer() {
        stopTimer()
        timer = Timer()
        // No delay and a period of 60 * 1000 ms, so the first check runs at once and then once a
        // minute.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                checkSchedule()
            }
        }, 0, 60 * 1000)
    }

    private fun showCurrentSchedule(schedule: ChannelZeroScheduleModel) {
        activity().runOnUiThread {
            binding?.title?.text = schedule.title
        }
    }

    private fun startPlayer(url: String, binding: ChannelZeroBinding) {
        // The URL is saved so onResume can rebuild the player. The view and the buffering listener
        // are attached before initPlayer, setMediaSource and prepare run, in that order.
        streamUrl = url
        player = ExoVideoPlayer(activity()).apply {
            setStyledPlayerView(binding.playerView)
            addMediaPlayerStateChangeListener(ChannelPlayerStateListener(binding))
            initPlayer()
            setMediaSource(url)
            prepare()
        }
    }

    override fun onList(data: MutableList<ChannelZeroContentModel>) {
        if (data.isNotEmpty()) {
            (binding!!.clips.adapter as ChannelZeroClipAdapter).apply {
                // New clips are added after the existing ones rather than replacing them, so
                // repeated calls build up the list; an empty list changes nothing.
                this.data.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    override fun onGetContentId(responseCode: Int, message: String, model: ChannelZeroScheduleModel?) {
        // Navigation needs both a success code and a non-null model; otherwise the given message
        // is shown.
        if (responseCode.isResponseCodeSuccess() && null != model) {
            PlaybackNavigator.goNext(activity(), model)
        } else showMessage(message)
    }

    override fun onZone2Url(model: ChannelZeroContentModel, modelUrl: ContentUrlModel) {
        activity().commitFragment(ChannelZeroContentFragment.newInstance(model, modelUrl))
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        // Every error is shown with the text from getErrorMessage in a single-button dialog.
        showMessageSingleButtonSystem(throwable.getErrorMessage())
    }

    override fun showLoading(loadingType: LoadingType) {
        // All loading types share the one loading view.
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    companion object {
        /**
         * Takes no arguments, because the screen reads its channel config from
         * AppConfig.channelZero.
         */
        fun newInstance() = ChannelZeroFragment()
    }
}
