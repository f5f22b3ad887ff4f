/*
 * Drives a TV home screen whose view is built once: the first onCreateView inflates the layout,
 * wires the service grid, buttons and trailer player, hides the content with focus disabled, and
 * asks the presenter for the homepage. The presenter answers through onGetHomepage, which either
 * fills the player and service list and then reveals the content and focuses the first service, or
 * offers retry and exit. Pause and resume hooks stop and restart a once-a-minute clock shown by
 * the host activity, pause and resume the player, and save and restore the focused view. A key
 * handler and a grid direction listener steer D-pad focus between the player controls and the
 * service row.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R.dimen
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.models.EmcHomepageModel
import vn.brivinia.mytvb2c.emc.mvp.EmcHomePresenter
import vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity

class EmcHomeFragment: PresenterFragment<EmcHomeView>(), HomeView3 {

    var binding: HomeLayoutBinding? = null

    private var lastFocusedView: View? = null
    private var clockTimer: Timer? = null

    private var homePlayer: TrailerPosterManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter with this fragment as its view and the shared compositeDisposable;
        // the result is not assigned here, so later calls go through the inherited presenter
        // property.
        EmcHomePresenter(this, EmcRepositoryIml(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only while binding is null; binding is not cleared in onDestroyView, so a
        // later onCreateView returns the same root without wiring listeners again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_emc_home,
                container,
                false
            )
            val sd = binding ?: return binding!!.root
            setupViews(sd)
            // Search, arrow and player controls stay unfocusable and the content stays hidden
            // until bindHomepage runs after a successful response.
            disableFocus()
            hideContent()
            presenter.getHomepage()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the trailer player whenever the view is destroyed.
        homePlayer?.destroy()
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.HOME
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, callable: Callable<Z>) {
        // Passes the callable on with retry and exit labels; the exit callback closes the app.
        val string1 = getString(R.string.action_retry)
        val string2 = getString(R.string.action_exit)
        this.showErrorWithQRCode(throwable, callable, string1, string2) {
            AppNavigator.closeApp(activity())
        }
    }

    override fun onGetHomepage(responseCode: Int, responseMessage: String, data: EmcHomepageModel?) {
        // Both a success code and non-null data are required; anything else opens the two-button
        // dialog with the server message.
        if (isResponseCodeSuccess(responseCode) && data != null) {
            bindHomepage(data)
        } else {
            TwoButtonDialog2.FACTORY.newInstance(
                responseMessage,
                getString(R.string.action_retry),
                getString(R.string.action_exit)
            ).apply {
                setCallback(object : TwoButtonDialog2.Callback {
                    override fun onLeftButton() {
                        // The left button is labelled exit and closes every activity in the task;
                        // the right button, labelled retry, requests the homepage again.
                        activity().finishAffinity()
                    }

                    override fun onRightButton() {
                        presenter.getHomepage()
                    }
                })
            }.show(activity())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val focusedView = activity().currentFocus

        // Pressing down on the player controls moves focus back to the start of the service row
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Only the play, next and previous buttons count as the control row.
            val isInControlRow = focusedView?.id == R.id.button_play
                    || focusedView?.id == R.id.button_next
                    || focusedView?.id == R.id.button_prev

            if (isInControlRow) {
                // Posting defers the focus move until the current key dispatch ends, and returning
                // true consumes the key so the default downward search does not also run.
                mHandler.post { resetRecyclerFocus() }
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()

        stopClockTimer()

        // Saved here so restoreLastFocus can put focus back on the same view after resuming.
        lastFocusedView = activity().currentFocus
        homePlayer?.onPauseOrStop()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        startClockTimer()

        // Only when isFirst() is false does it resume the player, ask the host activity to check
        // its status and restore the saved focus.
        if (!isFirst()) {
            homePlayer?.onResumeOrStart()

            (activity() as EmcMainActivity).checkEMCStatus()

            mHandler.post { restoreLastFocus() }
        }
    }

    override fun dismissLoading(loadingType: LoadingType) {
        binding?.contentBinding?.root?.visibility = View.GONE
    }

    override fun showLoading(loadingType: LoadingType) {
        binding?.contentBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * Runs 400 ms after bindHomepage; if position 0 has no view holder yet, no item takes focus,
     * but enableFocus still runs.
     */
    private fun focusFirstItemDelayed() {
        binding?.horizontalGrid?.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
        enableFocus()
    }

    private fun resetRecyclerFocus() {
        // Resets the selection to the first service before focusing the grid, so focus lands on
        // item 0 and not the last selected one.
        binding?.horizontalGrid?.selectedPosition = 0
        binding?.horizontalGrid?.requestFocus()
    }

    private fun restoreLastFocus() {
        lastFocusedView?.requestFocus()
    }

    private fun stopClockTimer() {
        (activity() as EmcMainActivity).setVisibleTimeClock(View.GONE)
        clockTimer?.cancel()
        clockTimer = null
    }

    private fun startClockTimer() {
        // Stopping first means repeated resumes never leave two timers running.
        stopClockTimer()
        clockTimer = Timer()
        // Refreshes the clock once a minute
        clockTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the view update is posted to
                // the UI thread; the first run happens at once, then every 60000 ms.
                activity().runOnUiThread { updateTimeClock() }
            }
        }, 0, 60_000)

        (activity() as EmcMainActivity).setVisibleTimeClock(View.VISIBLE)
    }

    private fun updateTimeClock() {
        val now = AppConfig.getCurrentTime()
        // Formats a 24-hour time, e.g. 14:05.
        val hhmm = SimpleDateFormat("HH:mm").format(now)
        (activity() as EmcMainActivity).setTimeClock(hhmm)
    }

    private fun setupViews(binding: HomeLayoutBinding) {
        val weight = 4
        val totalWeights = 10
        val layoutWidth = resources.displayMetrics.widthPixels
        // Divides before multiplying, so the width is truncated to a multiple of 4: 1920 px gives
        // 192 * 4 = 768, and 1366 px gives 136 * 4 = 544.
        val rightWidth = (layoutWidth / totalWeights) * weight
        binding.groupTitle.layoutParams.width = rightWidth

        bindFocusListeners(binding)
        setupButtonClicks(binding)

        binding.horizontalGrid.setItemViewCacheSize(10)
        // Only the item whose id matches the CHANNEL value opens a new screen; every other service
        // shows a not-supported toast.
        binding.horizontalGrid.adapter = HomeServiceAdapter(activity()) { item ->
            if (item.id == ServiceType3.CHANNEL.value) {
                activity().commitFragment(ChannelFragment())
            } else {
                Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT).show()
            }
        }
        binding.horizontalGrid.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Every item, including the last, gets a 14sdp gap on its right side.
                outRect.right = resources.getDimension(dimen._14sdp).toInt()
            }
        })

        // Created without a player instance; pressing play only shows the not-supported toast.
        homePlayer = TrailerPosterManager(
            context = activity(),
            container = binding.page1,
            playView = binding.playerView,
            player = null,
            posterView = binding.poster,
            groupTitle = binding.groupTitle,
            titleView = binding.tvTitleMovie,
            titleImageView = binding.ivTitleMovie,
            descView = binding.tvDescriptionMovie,
            groupEventView = binding.groupEvent,
            movieAgeView = binding.movieAge,
            buttonPlay = binding.buttonPlay,
            buttonNext = binding.buttonNext,
            buttonPrev = binding.buttonPrev
        ).also { player ->
            player.setOnPlayClickListener { _, _ ->
                Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT).show()
            }
        }
        homePlayer?.initialize(false)
    }

    private fun bindFocusListeners(binding: HomeLayoutBinding) {
        binding.horizontalGrid.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(layout: CustomHorizontalGridView, direction: Int): Boolean {
                // Moving right past the last item wraps around to the first one
                if (direction == View.FOCUS_RIGHT) {
                    val position = layout.selectedPosition
                    // Despite its name this holds the last index, e.g. 5 items give 4.
                    val itemCount = layout.adapter!!.itemCount - 1
                    val isLastItem = position == itemCount

                    // On the last item the grid scrolls back to position 0 and refocuses, and true
                    // is returned; every other direction or position returns false.
                    if (isLastItem) {
                        mHandler.post {
                            layout.setSelectedPositionSmooth(0)
                            binding.horizontalGrid.requestFocus()
                        }
                        return true
                    }
                }
                return false
            }
        })

        // The header text shows only while the arrow button holds focus.
        binding.arrowImage.setOnFocusChangeListener { view, isFocused ->
            onTitleFocusChanged(binding, view, isFocused)
        }
    }

    private fun setupButtonClicks(binding: HomeLayoutBinding) {
        binding.searchView.setOnClickListener { view ->
            onUnsupportedClick(view)
        }
        binding.arrowImage.setOnClickListener { view ->
            onOpenContentClick(view)
        }
    }

    private fun onTitleFocusChanged(
        binding: HomeLayoutBinding,
        view: View?,
        isFocused: Boolean
    ) {
        binding.headerText.visibility = if (isFocused) View.VISIBLE else View.GONE
    }

    private fun onOpenContentClick(view: View) {
        // The arrow button opens the content list screen.
        activity().commitFragment(ContentListFragment.newInstance())
    }

    private fun onUnsupportedClick(view: View) {
        Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT).show()

    }

    private fun showContent() {
        binding!!.leftLayout.visibility = View.VISIBLE
        binding!!.searchView.visibility = View.VISIBLE
        binding!!.searchView.visibility = View.VISIBLE

        (activity() as EmcMainActivity).setVisibleTimeClock(View.VISIBLE)
    }

    private fun hideContent() {
        // Keeps the left layout, search button, player parts and clock hidden until the homepage
        // arrives.
        binding!!.leftLayout.visibility = View.GONE
        binding!!.searchView.visibility = View.GONE
        homePlayer?.setVisibleComponent(View.GONE)

        (activity() as EmcMainActivity).setVisibleTimeClock(View.GONE)
    }

    private fun enableFocus() {
        // Both focus flags are set so the views can take focus by D-pad as well as in touch mode;
        // disableFocus clears the same flags.
        binding?.searchView?.isFocusable = true
        binding?.searchView?.isFocusableInTouchMode = true
        binding?.arrowImage?.isFocusable = true
        binding?.arrowImage?.isFocusableInTouchMode = true
        homePlayer?.setFocusComponent(true)
    }

    private fun disableFocus() {
        binding?.searchView?.isFocusable = false
        binding?.searchView?.isFocusableInTouchMode = false
        binding?.arrowImage?.isFocusable = false
        binding?.arrowImage?.isFocusableInTouchMode = false
        homePlayer?.setFocusComponent(false)
    }

    private fun bindHomepage(data: EmcHomepageModel) {
        // Without trailers the title, description and player buttons are hidden and the player
        // gets no data.
        if (data.trailers == null || data.trailers.data.isEmpty()) {
            binding!!.tvDescriptionMovie.visibility = View.GONE
            binding!!.tvTitleMovie.visibility = View.GONE
            binding!!.buttonNext.visibility = View.GONE
            binding!!.buttonPlay.visibility = View.GONE
            binding!!.buttonPrev.visibility = View.GONE
        } else {
            homePlayer?.setData(data.trailers)
            homePlayer?.run()
        }

        // The cast holds because setupViews installs a HomeServiceAdapter before any response can
        // arrive.
        val adapter = binding!!.horizontalGrid.adapter as HomeServiceAdapter
        adapter.submitList(data.service)

        // The delay gives the grid time to lay out the submitted list before focusing its first
        // item.
        binding?.horizontalGrid?.postDelayed({
            focusFirstItemDelayed()
        }, 400L)

        // Reveals the left layout, search button and clock that hideContent hid during loading.
        showContent()
    }
}
