/*
 * Shows a playback controller overlay, driven by remote keys, that adds itself to an anchor
 * ViewGroup when shown and removes itself when hidden. setAnchorView inflates the binding. show
 * and hide attach and detach the view, while a PlayerHandler receives UPDATE_PROGRESS and delayed
 * AUTO_HIDE messages. Three panels can be opened from buttons or keys: seek thumbnails,
 * recommendations and a partition list paged six at a time. Opening any one of them closes the
 * other two and stops or rearms the auto-hide timer. processKeyDown maps media and D-pad keys to
 * these actions, and setProgress copies the player position into the progress bar and time labels.
 */
package vn.brivinia.mytvb2c.player.base

import android.app.Instrumentation
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Formatter
import unnamed.BaseContentPlayerFragment
import unnamed.DrawableUtils
import unnamed.LayoutConstraints
import unnamed.LayoutPlayerControllerBinding
import unnamed.PartitionAdapter
import unnamed.VideoPlayer
import unnamed.PlaybackType
import unnamed.ContentPlayerFragment as PlayerFragment
import unnamed.PlayerHandler
import unnamed.PlayerControls
import unnamed.LikeStatus2
import unnamed.MyListStatus
import unnamed.WatchLaterStatus
import unnamed.Logger
import unnamed.PosterLayout
import unnamed.SeekThumbnail
import unnamed.SeekThumbnailAdapter
import unnamed.ThumbnailProvider
import unnamed.findIndex
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView

abstract class BasePlayerController(context: Context) : RelativeLayout(context), PlayerControls {

    /**
     * True while the partition panel is open; showPartitions sets it and hidePartitions clears it,
     * and both return early based on it so repeated calls do nothing.
     */
    var mIsPartitionShowing = false
    var mIsRecommendationShowing = false
    /**
     * True while the seek thumbnail strip is open; during that time the player is paused by
     * showSeekThumbnails and resumed by hideSeekThumbnails.
     */
    var mIsSeekThumbnailsShowing = false

    /**
     * True only between show attaching this view to anchorView and hide removing it, so neither
     * can add or remove the view twice.
     */
    private var showing: Boolean = false

    private var repeatEnabled: Boolean = false

    /**
     * Set whenever an AUTO_HIDE message is scheduled here and cleared whenever the code cancels
     * it; processKeyDown only pushes the timer back while this is true.
     */
    var waitingHide = false
    /**
     * Parent that show adds this controller to; show and hide do nothing to the view tree while it
     * is null.
     */
    private var anchorView: ViewGroup? = null

    var mPlayer: VideoPlayer? = null

    /**
     * Last positive timeout passed to show; show(0) leaves it unchanged, so later panel closes
     * rearm the timer with the earlier value.
     */
    private var hideTimeout: Long = 0
    var mFormatBuilder: StringBuilder? = null
    var mFormatter: Formatter? = null

    lateinit var binding: LayoutPlayerControllerBinding
    lateinit var contextFragment: PlayerFragment

    /**
     * Created lazily on first use; the same instance carries every UPDATE_PROGRESS and AUTO_HIDE
     * message this class sends or removes.
     */
    val mHandler: PlayerHandler<BasePlayerController> by lazy { PlayerHandler(this) }

    val debugTag = this::class.java.simpleName

    private var hasNextPartition: Boolean = false
    private var hasPrevPartition: Boolean = false
    /**
     * Adapter of the partition grid, built anew by each showPartitions call; page changes only
     * notify it.
     */
    private var partitionAdapter: PartitionAdapter? = null
    /**
     * Entries of the current partition page, at most six; showPartitions hands this list to the
     * adapter and refreshPartitions refills it on page changes.
     */
    private val visiblePartitions = ArrayList<ContentPartitionModel>()
    /**
     * One-based page number; page n covers partition indexes (n-1)*6 up to n*6, so page 3 of 15
     * entries covers indexes 12 to 14.
     */
    private var currentPage: Int = 1

    /**
     * Chooses the right-hand spacing of recommendation items in setupRecommendationsRecycler:
     * line07 for the vertical layout, line34 for anything else.
     */
    open val posterLayout: Int
        get() = PosterLayout.VERTICAL.value

    /**
     * Replaces binding on each call, so views held from an earlier inflation no longer belong to
     * this controller after setAnchorView runs again.
     */
    fun createView(): View {
        binding = LayoutPlayerControllerBinding.inflate(LayoutInflater.from(context), null, false)
        initialize(binding)
        return binding.root
    }

    /**
     * The isShowPlayList flag makes getPlayList run once until something sets the flag back to
     * false.
     */
    open fun addContentPlayList() {
        if (!contextFragment.isShowPlayList) {
            contextFragment.isShowPlayList = true
            contextFragment.getPlayList()
        }
    }

    /**
     * A disabled button is drawn at half alpha and cannot take focus or clicks.
     */
    private fun setButtonNextFocusableAndClickable(isFocus: Boolean) {
        binding.buttonNextPartition.apply {
            isFocusable = isFocus
            isClickable = isFocus
            isFocusableInTouchMode = isFocus
            alpha = if (isFocus) 1f else 0.5f
        }
        // without a next page, moving right keeps the focus on the previous button
        if (!isFocus) {
            binding.buttonPrevPartition.nextFocusRightId =
                binding.buttonPrevPartition.id
        } else {
            binding.buttonPrevPartition.nextFocusRightId =
                binding.buttonNextPartition.id
        }
    }

    /**
     * Mirrors setButtonNextFocusableAndClickable for the previous-page button, including the
     * dimming to 0.5 alpha.
     */
    private fun setButtonPrevFocusableAndClickable(isFocus: Boolean) {
        binding.buttonPrevPartition.apply {
            isFocusable = isFocus
            isClickable = isFocus
            isFocusableInTouchMode = isFocus
            alpha = if (isFocus) 1f else 0.5f
        }
        // without a previous page, moving left keeps the focus on the next button
        if (!isFocus) {
            binding.buttonNextPartition.nextFocusLeftId =
                binding.buttonNextPartition.id
        } else {
            binding.buttonNextPartition.nextFocusLeftId =
                binding.buttonPrevPartition.id
        }
    }

    /**
     * Wires every button of the inflated layout to its action; it is called from initialize, so it
     * runs again for each new binding.
     */
    private fun setOnClickListener(binding: LayoutPlayerControllerBinding) {
        binding.btnPlay.setOnClickListener {
            togglePlayback()
        }

        binding.btnFav.setOnClickListener {
            contextFragment.toggleFav()
        }

        binding.btnRecommendation.setOnClickListener {
            showRecommendations()
        }

        binding.btnRecommendationPlaylist.setOnClickListener {
            showRecommendationsPlayList()
        }

        binding.btnRepeat.setOnClickListener {
            onRepeat()
        }

        binding.btnShuffle.setOnClickListener {
            onShuffle()
        }

        binding.btnSeek.setOnClickListener {
            showSeekThumbnails()
        }

        binding.btnNextContent.setOnClickListener {
            contextFragment.nextContent()
        }

        binding.btnPrevContent.setOnClickListener {
            contextFragment.prevContent()
        }

        binding.btnPartition.setOnClickListener {
            showPartitions()
        }

        binding.buttonNextPartition.setOnClickListener {
            nextPagePartition(false)
        }

        binding.buttonPrevPartition.setOnClickListener {
            prevPagePartition(false)
        }

        binding.btnAddContentPlaylist.setOnClickListener {
            addContentPlayList()
        }

        // While focused, the repeat button shows the focus image; on losing focus, isRepeat
        // selects which image it keeps.
        binding.btnRepeat.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.btnRepeat.setImageResource(R.drawable.player_controller_repeat_focus)
            else {
                if (isRepeat()) binding.btnRepeat.setImageResource(R.drawable.player_controller_repeat_on)
                else binding.btnRepeat.setImageResource(R.drawable.player_controller_repeat_focus)
            }
        }
    }

    /**
     * Called when focus moves down from the last grid item; the next-page button wins, and the
     * previous-page button is used only if the next one is hidden or disabled.
     */
    fun focusPartitionButtons() {
        if (binding.buttonNextPartition.isVisible && binding.buttonNextPartition.isFocusable) {
            binding.buttonNextPartition.requestFocus()
            return
        }
        if (binding.buttonPrevPartition.isVisible && binding.buttonPrevPartition.isFocusable) {
            binding.buttonPrevPartition.requestFocus()
        }
    }

    /**
     * Marks each partition's isCurrentPartition and returns the page that holds currentPartition,
     * its page number and (hasPrev, hasNext); if several entries match, the last one counts, and
     * if none matches the index stays 0.
     */
    fun computePartitionPage(
        list: ArrayList<ContentPartitionModel>,
        currentPartition: String
    ): Triple<List<ContentPartitionModel>, Int, Pair<Boolean, Boolean>> {
        val outPut = ArrayList<ContentPartitionModel>()
        var index = 0
        list.forEachIndexed { position, partition ->
            if (partition.seriesPartition == currentPartition) {
                partition.isCurrentPartition = true
                index = position
            } else {
                partition.isCurrentPartition = false
            }
        }
        // Current item on the first page of a longer list: return the first six entries as page 1
        // with only a next page, for example index 3 of 15 entries.
        if (index < 6 && list.size > 6) {
            outPut.addAll(list.subList(0, 6))
            return Triple(outPut, 1, Pair(false, true))
        }
        // Integer division turns the item index into a zero-based page; with 15 entries and index
        // 13, the page is 2, endIndex is 18 and currentPage is 3. hasNext is false because 18 is
        // not below 15, and the sublist is indexes 12 to 14.
        if (index >= 6) {
            index /= 6
            val endIndex: Int = (index + 1) * 6
            val currentPage: Int = index + 1
            val hasNext: Boolean = endIndex < list.size
            val hasPrev: Boolean = index > 0

            // Only this branch stores the page on the field; showPartitions overwrites currentPage
            // from the result in every case anyway.
            this.currentPage = currentPage

            outPut.addAll(
                list.subList(
                    index * 6,
                    if (endIndex >= list.size) list.size else endIndex
                )
            )

            return Triple(outPut, currentPage, Pair(hasPrev, hasNext))
        }
        // Six or fewer entries with the current one on the first page: the whole list is a single
        // page with neither neighbour.
        return Triple(list, 1, Pair(false, false))
    }

    /**
     * The default isFocus=true moves focus into the grid after the page changes. The button click
     * passes false so focus stays on the button.
     */
    fun nextPagePartition(isFocus: Boolean = true) {

        if (!hasNextPartition) return

        currentPage++

        if ((contextFragment as BaseContentPlayerFragment).getPartitions().size > (currentPage * 6)) {
            hasNextPartition = true
        } else {
            hasNextPartition = false
            setButtonNextFocusableAndClickable(false)
        }

        // After moving forward, a previous page always exists.
        hasPrevPartition = true

        setButtonPrevFocusableAndClickable(true)

        refreshPartitions(isFocus)
    }

    /**
     * Clears the visible page and notifies at once, then adds the new slice in a post so the grid
     * first lays out empty. With 15 entries on page 3, endPartition is min(15, 18) = 15 and the
     * slice is indexes 12 to 14.
     */
    fun refreshPartitions(isFocus: Boolean) {
        val partitions = (contextFragment as BaseContentPlayerFragment).getPartitions()
        val pageSize = 6
        val endPartition =
            if (partitions.size < (currentPage * pageSize)) partitions.size else (currentPage * pageSize)
        visiblePartitions.clear()
        partitionAdapter?.notifyDataSetChanged()
        binding.partitionsRecycler.post {
            visiblePartitions.addAll(partitions.subList((currentPage - 1) * pageSize, endPartition))
            partitionAdapter?.notifyDataSetChanged()
            if (isFocus) {
                binding.partitionsRecycler.selectedPosition = 0
                binding.partitionsRecycler.requestFocus()
            }
        }
    }

    /**
     * Page 1 has no previous page. Any page reached by moving back always has a next one, so the
     * next button is re-enabled.
     */
    fun prevPagePartition(isFocus: Boolean = true) {
        if (!hasPrevPartition) return

        currentPage--

        if (currentPage == 1) {
            hasPrevPartition = false
            setButtonPrevFocusableAndClickable(false)
        } else {
            hasPrevPartition = true
        }

        hasNextPartition = true

        setButtonNextFocusableAndClickable(true)

        refreshPartitions(isFocus)
    }

    override val player: VideoPlayer?
        get() = mPlayer

    /**
     * Read by the repeat button's focus listener to pick its unfocused image.
     */
    fun isRepeat(): Boolean {
        return repeatEnabled
    }

    fun setRepeat(repeat: Boolean) {
        repeatEnabled = repeat
    }

    /**
     * Closes any open panel first, which can reschedule AUTO_HIDE through those methods. Only an
     * attached controller is then removed, and it stops progress updates and re-enables delayed
     * key presses on the activity.
     */
    override fun hide() {
        Logger.d(debugTag, "Hide controller after timeout $hideTimeout")
        hideRecommendations()
        hideSeekThumbnails()
        hidePartitions()

        anchorView?.let {
            if (showing) {
                it.removeView(this)
                mHandler.removeMessages(UPDATE_PROGRESS)
                showing = false
                contextFragment.mainActivity.setEnableDelayPress(true)
            }
        }
    }

    /**
     * Brings the title back in place of the partition group and rearms auto-hide when a timeout is
     * known, since showPartitions had cancelled it.
     */
    open fun hidePartitions() {
        if (!mIsPartitionShowing) return

        mIsPartitionShowing = false

        binding.vpTextTitle.apply {
            isVisible = true
        }

        binding.groupPartition.apply {
            isVisible = false
        }

        if (hideTimeout != 0L) {
            val msg = mHandler.obtainMessage(AUTO_HIDE)
            mHandler.removeMessages(AUTO_HIDE)
            mHandler.sendMessageDelayed(msg, hideTimeout)
            waitingHide = true
        }
    }

    /**
     * Hides the recommendation list and rearms auto-hide when a timeout is known;
     * showRecommendations may have cancelled it.
     */
    open fun hideRecommendations() {
        if (!mIsRecommendationShowing) return

        mIsRecommendationShowing = false

        binding.recommendationsRecycler.apply {
            visibility = View.GONE
        }

        if (hideTimeout != 0L) {
            val msg = mHandler.obtainMessage(AUTO_HIDE)
            mHandler.removeMessages(AUTO_HIDE)
            mHandler.sendMessageDelayed(msg, hideTimeout)
            waitingHide = true
        }
    }

    /**
     * Undoes showSeekThumbnails: resumes playback, refreshes the bar at once, restarts periodic
     * updates, then rearms auto-hide if a positive timeout is known.
     */
    open fun hideSeekThumbnails() {
        if (!mIsSeekThumbnailsShowing) return

        binding.seekThumbnailsRecycler.apply {
            visibility = View.GONE
        }

        mIsSeekThumbnailsShowing = false
        resume()
        setProgress()
        mHandler.sendEmptyMessage(UPDATE_PROGRESS)
        if (hideTimeout > 0) {
            val msg = mHandler.obtainMessage(AUTO_HIDE)
            mHandler.removeMessages(AUTO_HIDE)
            mHandler.sendMessageDelayed(msg, hideTimeout)
            waitingHide = true
        }
    }

    /**
     * Does nothing when the fragment reports pausing is not allowed. Pausing keeps the controller
     * up with no timer: a hidden one is shown with timeout 0 and a visible one has its auto-hide
     * cancelled. Resuming restarts progress updates and rearms auto-hide only when the controller
     * is visible and has a timeout.
     */
    fun togglePlayback() {
        if (!contextFragment.canPause()) return
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
            binding.btnPlay.setImageResource(R.drawable.player_controller_play)

            if (!isShowing()) show(0)
            else {
                mHandler.removeMessages(AUTO_HIDE)
                waitingHide = false
            }
        } else {
            mPlayer?.resume()
            binding.btnPlay.setImageResource(R.drawable.player_controller_pause)
            mHandler.sendEmptyMessage(UPDATE_PROGRESS)

            setProgress()
            if (isShowing() && hideTimeout > 0) {
                val msg = mHandler.obtainMessage(AUTO_HIDE)
                mHandler.removeMessages(AUTO_HIDE)
                mHandler.sendMessageDelayed(msg, hideTimeout)
                waitingHide = true
            }
        }
    }

    /**
     * Runs once per inflation from createView. It sets the bar scale to PROGRESS_MAX, adds spacing
     * decorations to both recyclers, then wires the buttons. Subclasses overriding it should call
     * through to keep these steps.
     */
    open fun initialize(binding: LayoutPlayerControllerBinding) {
        binding.progressBar.max = PROGRESS_MAX

        setupSeekThumbnailsRecycler(binding.seekThumbnailsRecycler)

        setupRecommendationsRecycler(binding.recommendationsRecycler)

        setOnClickListener(binding)
    }

    open fun isPartitionShowing(): Boolean {
        return mIsPartitionShowing
    }

    open fun isRecommendationShowing(): Boolean {
        return mIsRecommendationShowing
    }

    open fun isSeekThumbnailsShowing(): Boolean {
        return mIsSeekThumbnailsShowing
    }

    override fun isShowing(): Boolean {
        return showing
    }

    open fun onRepeat() {}

    /**
     * Seeks the player to the thumbnail's position. hide() then closes the thumbnail strip, which
     * resumes playback from there, and removes the controller.
     */
    open fun onSeekThumbnailClicked(item: SeekThumbnail) {
        if (mPlayer != null) mPlayer!!.seek(item.position)

        hide()
    }

    open fun onShuffle() {}

    /**
     * Pauses and switches the icon only when playing, so calling it twice does nothing the second
     * time.
     */
    override fun pause() {
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
            binding.btnPlay.setImageResource(R.drawable.player_controller_play)
        }
    }

    /*
     *리모트 키이벤트를 처리하는 부분입니다.
     */
    override fun processKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Any key pushes back a pending auto-hide: pending AUTO_HIDE messages are removed before
        // the new one is sent, so only one stays queued.
        if (hideTimeout > 0 && waitingHide) {
            Logger.d(debugTag, "cancel timer & re-schedule")
            val msg = mHandler.obtainMessage(AUTO_HIDE)
            mHandler.removeMessages(AUTO_HIDE)
            mHandler.sendMessageDelayed(msg, hideTimeout)
        }
        // The result is true in the branches that act on the key themselves and false otherwise;
        // play/pause toggles playback yet still returns false.
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                // don't show the controller for play/pause keys but do toggle
                // the playback
                togglePlayback()
                false
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> {
                contextFragment.finish()
                true
            }

            // First press shows the controller with thumbnails, or opens the strip if the
            // controller is visible; once the strip is open, each press becomes a D-pad move
            // inside it.
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (!isShowing()) {
                    show()
                    showSeekThumbnails()
                    true
                } else if (!isSeekThumbnailsShowing()) {
                    showSeekThumbnails()
                    true
                } else {
                    // moves the seek thumbnail focus by injecting a D-pad key
                    val thread =
                        object : Thread() {
                            override fun run() {
                                // Instrumentation.sendKeyDownUpSync may not be called on the main
                                // thread, so the injected key is sent from a new thread.
                                val inst = Instrumentation()
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_LEFT)
                            }
                        }
                    thread.start()
                    true
                }
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (!isShowing()) {
                    show()
                    showSeekThumbnails()
                    true
                } else if (!isSeekThumbnailsShowing()) {
                    showSeekThumbnails()
                    true
                } else {
                    // moves the seek thumbnail focus by injecting a D-pad key
                    val thread =
                        object : Thread() {
                            override fun run() {
                                val inst = Instrumentation()
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT)
                            }
                        }
                    thread.start()
                    true
                }
            }

            // Each press closes one layer, in order: recommendations, then seek thumbnails, then
            // partitions, then the controller itself. Focus returns to the play button after each
            // panel closes.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                when {
                    isRecommendationShowing() -> {
                        hideRecommendations()
                        binding.btnPlay.requestFocus()
                        true
                    }

                    isSeekThumbnailsShowing() -> {
                        hideSeekThumbnails()
                        binding.btnPlay.requestFocus()
                        true
                    }

                    isPartitionShowing() -> {
                        hidePartitions()
                        binding.btnPlay.requestFocus()
                        true
                    }

                    isShowing() -> {
                        hide()
                        true
                    }

                    else -> false
                }
            }

            // Only a hidden controller consumes the select key; once visible, the key goes on to
            // the focused button.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (!isShowing()) {
                    show()
                    true
                } else {
                    false
                }
            }

            // Up from the button row opens the seek thumbnails unless a panel is already open;
            // inside the partition panel it is left for grid navigation.
            KeyEvent.KEYCODE_DPAD_UP -> {
                return when {
                    !isShowing() -> {
                        show()
                        true
                    }

                    isPartitionShowing() -> {
                        false
                    }

                    !isSeekThumbnailsShowing() && !isRecommendationShowing() -> {
                        showSeekThumbnails()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            // Down closes recommendations or thumbnails but not the partition panel, which has its
            // own down handling in the grid's direction listener.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                when {
                    isRecommendationShowing() -> {
                        hideRecommendations()
                        binding.btnPlay.requestFocus()
                        return true
                    }

                    isSeekThumbnailsShowing() -> {
                        hideSeekThumbnails()
                        binding.btnPlay.requestFocus()
                        return true
                    }

                    !isShowing() -> {
                        show()
                        return true
                    }

                    else -> return false
                }
            }

            // When hidden, left or right opens the controller straight into seek mode; when
            // visible, they are left for normal focus movement.
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!isShowing()) {
                    show()
                    showSeekThumbnails()
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Resets only the bar; the time labels keep their last text until setProgress runs.
     */
    override fun reset() {
        binding.progressBar.progress = 0
    }

    /**
     * Resumes and shows the pause icon only when the player exists and is not playing.
     */
    override fun resume() {
        if (mPlayer != null && !mPlayer!!.isPlaying) {
            mPlayer?.resume()
            binding.btnPlay.setImageResource(R.drawable.player_controller_pause)
        }
    }

    /**
     * Must run before anything touching binding, because binding is lateinit and created here.
     * Each call discards the previous children and inflates a fresh layout filling this view.
     */
    fun setAnchorView(anchorView: ViewGroup) {
        this.anchorView = anchorView
        val frameParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        removeAllViews()
        val v = createView()
        addView(v, frameParams)
    }

    /**
     * Chooses between two fixed drawable resource ids by isFav; updateView passes true when
     * getFavStatus() is "1", and updateMyListStatus passes true for ADDED.
     */
    open fun setFavStatus(isFav: Boolean) {
        binding.btnFav.setImageDrawable(
            DrawableUtils.getDrawable(
                contextFragment.mainActivity,
                if (isFav) 2131165572 else 2131165571
            )
        )
    }

    /**
     * Returns the position in thousandths of the duration, clamped to 0..PROGRESS_MAX, or 0 when
     * there is no player or no duration. For example, 30000 ms of 120000 ms gives
     * 1000*30000/120000 = 250.
     */
    override fun setProgress(): Long {
        if (mPlayer == null) {
            return 0
        }

        val duration = mPlayer!!.duration

        val position = mPlayer!!.currentPosition

        // Reaching or passing a known duration finishes the fragment. The method still goes on and
        // draws a full bar.
        if (duration > 0 && position >= duration) {
            contextFragment.finish()
        }

        // Returning here avoids dividing by zero below; labels and bar keep their old values.
        if (duration == 0L) {
            return 0
        }

        val pos = Math.min(Math.max(0, 1000 * position / duration), PROGRESS_MAX.toLong())

        binding.progressBar.progress = pos.toInt()

        binding.vpTextTotalTime.text = stringForTime(duration)

        binding.vpTextElapsedTime.text = stringForTime(position)

        binding.vpTextTitle.text = contextFragment.contentTitle

        return pos
    }

    /**
     * The decoration adds space only on each item's right edge, sized by posterLayout.
     */
    open fun setupRecommendationsRecycler(recyclerView: PlayerRecyclerView) {
        recyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right =
                        (if (this@BasePlayerController.posterLayout == PosterLayout.VERTICAL.value) this@BasePlayerController.resources.getDimension(R.dimen.line07) else this@BasePlayerController.resources.getDimension(
                            R.dimen.line34
                        )).toInt()
                }
            })
        }
    }

    /**
     * Seek thumbnails always get the line63 spacing on their right edge.
     */
    open fun setupSeekThumbnailsRecycler(recyclerView: PlayerRecyclerView) {
        recyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = this@BasePlayerController.resources.getDimension(R.dimen.line63).toInt()
                }
            })
        }
    }

    /**
     * Ignored without an anchor or when already showing. Attaching disables delayed key presses
     * until hide re-enables them. With a positive timeout it stores hideTimeout and schedules
     * AUTO_HIDE; with zero or less, no timer is set.
     */
    override fun show(timeout: Long) {
        if (anchorView != null && !showing) {
            Logger.d(debugTag, "Show controller with timeout $timeout")
            contextFragment.mainActivity.setEnableDelayPress(false)
            val frameParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            anchorView?.addView(this, frameParams)
            showing = true

            mHandler.sendEmptyMessage(UPDATE_PROGRESS)

            if (timeout > 0) {
                hideTimeout = timeout
                val msg = mHandler.obtainMessage(AUTO_HIDE)
                mHandler.removeMessages(AUTO_HIDE)
                mHandler.sendMessageDelayed(msg, timeout)
                waitingHide = true
            } else {
                waitingHide = false
            }

            // updateView runs after the view is attached so its requestFocus calls land on
            // attached views, and setProgress then fills the bar and labels straight away.
            updateView()

            setProgress()
        }
    }

    /**
     * Opens nothing for single content. If the fragment says partitions cannot be shown yet, it
     * asks for them from the API and returns without opening. The later casts with as need
     * contextFragment to be a BaseContentPlayerFragment.
     */
    open fun showPartitions() {
        if (mIsPartitionShowing) return
        if (contextFragment.isSingleContent()) return

        if ((contextFragment as? BaseContentPlayerFragment)?.checkCanShowPartitions() == false) {
            (contextFragment as? BaseContentPlayerFragment)?.getPartitionsFromApi()
            return
        }

        hideSeekThumbnails()

        hideRecommendations()

        binding.vpTextTitle.apply {
            isVisible = false
        }

        binding.groupPartition.apply {
            isVisible = true
        }

        // While the panel is open, auto-hide is stopped; hidePartitions rearms it.
        mIsPartitionShowing = true

        waitingHide = false

        mHandler.removeMessages(AUTO_HIDE)

        binding.contentName.text = contextFragment.contentTitle

        val partitions = (contextFragment as BaseContentPlayerFragment).getPartitions()

        // Left and right in the grid page through partitions and always consume the move, even
        // when no page exists in that direction. Down on the last item jumps to the paging
        // buttons.
        binding.partitionsRecycler.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(
                view: CustomVerticalGridView,
                direction: Int
            ): Boolean {
                if (direction == View.FOCUS_RIGHT) {
                    nextPagePartition()
                    return true
                }

                if (direction == View.FOCUS_LEFT) {
                    prevPagePartition()
                    return true
                }

                if (direction == View.FOCUS_DOWN) {
                    if (view.selectedPosition == view.adapter!!.itemCount - 1) {
                        focusPartitionButtons()
                        return true
                    }
                }

                return false
            }
        })

        // The page shown first is the one holding the current partition; its index, flags and
        // entries replace the previous paging state.
        val currentPartition = (contextFragment as BaseContentPlayerFragment).getCurrentPartition()

        val result = computePartitionPage(partitions, currentPartition)

        hasPrevPartition = result.third.first
        hasNextPartition = result.third.second
        currentPage = result.second

        visiblePartitions.clear()
        visiblePartitions.addAll(result.first)

        // A single page hides both paging buttons; otherwise each button's focusability follows
        // its flag.
        if (!hasNextPartition && !hasPrevPartition) {
            binding.buttonNextPartition.isVisible = false
            binding.buttonPrevPartition.isVisible = false
        } else {
            setButtonNextFocusableAndClickable(hasNextPartition)
            setButtonPrevFocusableAndClickable(hasPrevPartition)
        }

        // Items without a poster of their own show the content's horizontal poster (as in
        // ChoosePartitionFragment).
        val adapter = PartitionAdapter(
            contextFragment.mainActivity,
            contextFragment.contentDetail?.detail?.contentHorPosterUrl ?: "",
            currentPartition
        ) { newPartition ->
            (contextFragment as BaseContentPlayerFragment).onPartitionClicked(newPartition.seriesPartition)
        }

        // Kept so refreshPartitions can notify this adapter after refilling visiblePartitions on
        // page changes.
        partitionAdapter = adapter

        adapter.submitList(visiblePartitions)

        binding.partitionsRecycler.adapter = adapter

        // Posted so focus moves to the first item after the adapter change has been laid out.
        binding.partitionsRecycler.post {
            binding.partitionsRecycler.selectedPosition = 0
            binding.partitionsRecycler.requestFocus()
        }
    }

    /**
     * Ignored when already open or when the fragment has no recommendations. The controller is
     * shown with the given timeout if hidden. A timeout of zero or less cancels auto-hide so the
     * list stays up.
     */
    open fun showRecommendations(timeout: Long = 0) {
        if (mIsRecommendationShowing) return
        if (!contextFragment.hasRecommendations()) return
        hideSeekThumbnails()
        hidePartitions()

        if (!showing) {
            show(timeout)
        }

        binding.recommendationsRecycler.apply {
            visibility = View.VISIBLE
        }

        mIsRecommendationShowing = true

        if (timeout > 0)
            waitingHide = true
        else {
            waitingHide = false
            mHandler.removeMessages(AUTO_HIDE)
        }
    }

    /**
     * Works like showRecommendations and uses the same recycler and flag; it checks the playlist
     * recommendations instead.
     */
    open fun showRecommendationsPlayList(timeout: Long = 0) {
        if (mIsRecommendationShowing) return
        if (!contextFragment.hasRecommendationsPlayList()) return
        hideSeekThumbnails()
        hidePartitions()

        if (!showing) {
            show(timeout)
        }

        binding.recommendationsRecycler.apply {
            visibility = View.VISIBLE
        }

        mIsRecommendationShowing = true

        if (timeout > 0)
            waitingHide = true
        else {
            waitingHide = false
            mHandler.removeMessages(AUTO_HIDE)
        }
    }

    /**
     * Exits if already open or if seeking is not allowed. It closes the other panels, stops the
     * timer and pauses, so the position used for the thumbnails stays fixed. mPlayer must be
     * non-null past this point, or the !! below throws.
     */
    open fun showSeekThumbnails() {
        if (mIsSeekThumbnailsShowing) return

        if (!contextFragment.canSeekOrTimeShift()) return

        hideRecommendations()

        hidePartitions()

        //일단 타이머는 멈추고...
        mHandler.removeMessages(AUTO_HIDE)

        waitingHide = false

        pause()

        mIsSeekThumbnailsShowing = true

        binding.seekThumbnailsRecycler.apply {
            visibility = View.VISIBLE
        }

        val currentPosition = mPlayer!!.currentPosition

        val duration = mPlayer!!.duration

        val thumbnailPath = contextFragment.thumbnailUrl

        // Builds the thumbnail list around the current position; the result carries both the items
        // and focusIndex, the item to bring into view.
        val thumbnails = ThumbnailProvider.createVod(currentPosition, duration, 2, thumbnailPath, 5)

        updateSeekThumbnails(thumbnails.data)

        //Focus를 스크롤 하고 있음
        mHandler.post {
            binding.seekThumbnailsRecycler.scrollToPosition(thumbnails.focusIndex)
            binding.seekThumbnailsRecycler.requestFocus()
        }
    }

    /**
     * Splits milliseconds into h:mm:ss or 00:mm:ss; 3725000 ms gives "1:02:05" and 125000 ms gives
     * "00:02:05". mFormatBuilder and mFormatter must be non-null. setLength(0) clears earlier
     * output, which keeps each result separate only when mFormatter writes into mFormatBuilder.
     */
    fun stringForTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60

        val minutes = totalSeconds / 60 % 60

        val hours = totalSeconds / 3600

        mFormatBuilder!!.setLength(0)

        return if (hours > 0) {
            mFormatter!!.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter!!.format("00:%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * A new adapter replaces the old one on each call; keepPosition is not read here.
     */
    fun updateSeekThumbnails(data: List<SeekThumbnail>, keepPosition: Boolean = false) {
        binding.seekThumbnailsRecycler.adapter =
            SeekThumbnailAdapter(
                context,
                binding.seekThumbnailsRecycler,
                data
            ) { onSeekThumbnailClicked(it) }
    }

    /**
     * Sets each button's visibility from the fragment's abilities, picks the first visible of
     * play, favourite and seek to focus, then re-centres the row when play is hidden.
     */
    open fun updateView() {
        binding.btnAddContentPlaylist.isVisible = contextFragment.hasAddContentPlayList()
        binding.btnPlay.isVisible = contextFragment.canPause()
        binding.btnSeek.isVisible = contextFragment.canSeekOrTimeShift()
        binding.btnRecommendation.isVisible = contextFragment.hasRecommendations()
        binding.btnPartition.isVisible = !contextFragment.isSingleContent()
        binding.btnFav.isVisible = contextFragment.canAddToFavList()
        binding.btnRecommendationPlaylist.isVisible =
            contextFragment.hasRecommendationsPlayList()
        binding.btnRepeat.isVisible = contextFragment.canRepeat()
        binding.btnShuffle.isVisible = contextFragment.canShuffle()
        setFavStatus(contextFragment.getFavStatus() == "1")

        // LIVE playback counts as unbounded so the seek button is not hidden by the duration
        // check. A non-live stream under one second gives 500/1000 = 0 and hides it; so does a
        // missing player, whose duration becomes 0.
        val duration =
            if (mPlayer?.playType == PlaybackType.LIVE)
                Long.MAX_VALUE
            else (mPlayer?.duration ?: 0L)
        if (duration <= 0 || duration / 1000L <= 0) {
            binding.btnSeek.isVisible = false
        }

        if (binding.btnPlay.isVisible) {
            binding.btnPlay.apply {
                setImageResource(if (mPlayer?.isPlaying == true) R.drawable.player_controller_pause else R.drawable.player_controller_play)
                requestFocus()
            }
        } else if (binding.btnFav.isVisible) {
            binding.btnFav.requestFocus()
        } else if (binding.btnSeek.isVisible) {
            binding.btnSeek.requestFocus()
        }

        val constraintSet = LayoutConstraints().apply {
            clone(binding.controlsLayout)
        }

        // sides: 3 = top, 4 = bottom, 6 = start, 7 = end; target 0 = parent
        if (binding.btnPlay.visibility == View.GONE) {
            if (binding.btnFav.isVisible) {
                constraintSet.apply {
                    connect(binding.btnFav.id, 6, 0, 6, 0)
                    connect(binding.btnFav.id, 7, 0, 7, 0)
                    connect(
                        binding.btnFav.id,
                        4,
                        0,
                        4,
                        resources.getDimension(R.dimen.line44).toInt()
                    )
                    connect(
                        binding.vpTextTitle.id,
                        4,
                        binding.btnFav.id,
                        3,
                        resources.getDimension(R.dimen.line07).toInt()
                    )
                    if (binding.btnPartition.isVisible) {
                        connect(
                            binding.btnPartition.id,
                            7,
                            binding.btnFav.id,
                            6,
                            resources.getDimension(R.dimen.line44).toInt()
                        )
                    } else if (binding.btnSeek.isVisible) {
                        connect(
                            binding.btnSeek.id,
                            7,
                            binding.btnFav.id,
                            6,
                            resources.getDimension(R.dimen.line44).toInt()
                        )
                    }
                }
            } else if (binding.btnSeek.isVisible) {
                constraintSet.apply {
                    connect(binding.btnSeek.id, 6, 0, 6, 0)
                    connect(binding.btnSeek.id, 7, 0, 7, 0)
                    connect(
                        binding.btnSeek.id,
                        4,
                        0,
                        4,
                        resources.getDimension(R.dimen.line44).toInt()
                    )
                    connect(
                        binding.vpTextTitle.id,
                        4,
                        binding.btnSeek.id,
                        3,
                        resources.getDimension(R.dimen.line07).toInt()
                    )
                }
            }
        }

        // The layout is cloned from controlsLayout on each call and changed only when play is
        // hidden, so a visible play button leaves the constraints as they are.
        constraintSet.applyTo(binding.controlsLayout)
    }

    override fun updateLastTimeShift(timeMs: Long) {}

    override fun isPlaying(): Boolean {
        return mPlayer?.isPlaying == true
    }

    /**
     * Returns false only when there is no player; after seeking, the bar is refreshed at once.
     */
    override fun seekTo(seekTime: Long): Boolean {
        if (mPlayer == null) return false
        mPlayer!!.seek(seekTime)
        setProgress()
        return true
    }

    override fun seekUp(position: Long): Boolean {
        // Adds the step to the current position; no upper clamp is applied here.
        return seekTo((mPlayer?.currentPosition ?: 0L) + position)
    }

    override fun seekDown(position: Long): Boolean {
        // Clamps at zero: position 10000 ms with step 30000 ms seeks to 0.
        return seekTo(Math.max(0L, (mPlayer?.currentPosition ?: 0L) - position))
    }

    // The favourite button shows the my-list state; this controller has no like, watch-later,
    // speed, track, related-list or feedback views, so those updates have nothing to change.
    override fun updateMyListStatus(status: MyListStatus) {
        setFavStatus(status == MyListStatus.ADDED)
    }

    override fun updateLikeStatus(status: LikeStatus2) {}

    override fun updateWatchLaterStatus(status: WatchLaterStatus) {}

    override fun resetSeekSpeed() {}

    override fun showTrackSelection() {}

    override fun updateRelatedList() {}

    override fun showPopupMessageFeedBack(message: String) {}

    companion object {
        /**
         * What type of message each code sent to mHandler stands for is defined by PlayerHandler.
         */
        private const val UPDATE_PROGRESS = 1
        private const val AUTO_HIDE = 2
        /**
         * Progress bar maximum; setProgress scales positions to thousandths to match it.
         */
        private const val PROGRESS_MAX = 1000
        private const val DEFAULT_TIMEOUT = 7000L
    }

}
