/*
 * Shows a teleconference detail screen: it asks the presenter for the conference's home data, then
 * fills in the name, description, poster and a horizontal list of related items, and shows a live
 * or replay button depending on the live flag. Pressing a button or a related item asks the
 * presenter for a stream URL. The success callbacks then open ConferenceTvFragment with that URL
 * and the values the request carried. Between onResumeOrStart and onPauseOrStop a timer redraws
 * the clock every minute. Progress-bar loading hides every content view and shows them again
 * afterwards.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.intuit.sdp.R.dimen
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel
import vn.brivinia.mytvb2c.network.impl.ConferenceTVRepositoryImpl

class ConferenceFragment : PresenterFragment<StreamUrlCallback>(), ConferenceView {
    
    companion object {
        
        /**
         * posterLayout is unwrapped with !!, so a null value throws here. A null typeId is stored
         * as an empty string, and the screen model is only put into the bundle when one is given.
         */
        fun newInstance(serviceModel: HomepageServiceModel, teleconferenceId: String, model: ScreenReferModel? = null): ConferenceFragment {
            val fragment = ConferenceFragment()
            
            val args = Bundle()
            args.putString("type_id", serviceModel.typeId ?: "")
            args.putInt("poster_layout", serviceModel.posterLayout!!)
            args.putString("module_id", serviceModel.moduleServiceId)
            args.putString("service_id", serviceModel.id)
            args.putString("api_url", serviceModel.apiUrl)
            args.putString("param_api", serviceModel.paramsApi)
            args.putString("teleconference_id", teleconferenceId)
            if (model != null) args.putParcelable("data_screen_refer", model)
            
            fragment.arguments = args
            return fragment
        }
    }
    
    private var _binding: FragmentConferenceBinding? = null
    /**
     * Throws IllegalStateException while _binding is null, so views may only be touched after
     * onCreateView has inflated them.
     */
    private val binding get() = checkNotNull(_binding)
    
    private var adapter: TeleConferenceAdapter? = null
    
    /**
     * These values are copied from the latest onData and sent by the watch buttons. Before data
     * arrives, a click sends empty strings and rollCall false.
     */
    private var contentId = ""
    private var mfCode = ""
    private var title = ""
    private var startTime = ""
    private var rollCall = false
    
    private var refreshTimer: Timer? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, whose setupView already calls presenter.getHome.
        TeleConferencePresenter(this, ConferenceTVRepositoryImpl())
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation and setupView happen only once. Later onCreateView calls return the same root,
        // so listeners and the getHome request are not repeated.
        if (_binding == null) {
            _binding = FragmentConferenceBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }
    
    fun setupView() {
        // Half the display width in pixels; on a 1920 px wide screen both the name and the
        // description get 960 px.
        val screenWidth = resources.displayMetrics.widthPixels / 2
        binding.description.layoutParams.width = screenWidth
        binding.name.layoutParams.width = screenWidth
        binding.rvRelated.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                // Pressing up on the first related item moves focus to the live button.
                if (view.selectedPosition == 0 && direction == View.FOCUS_UP) binding.buttonWatchLive.requestFocus()
                return false
            }
        })
        // Keeps up to 10 offscreen item views bound so they are not rebound while scrolling.
        binding.rvRelated.setItemViewCacheSize(10)
        binding.buttonWatchLive.setOnClickListener { onWatchLiveClick(it) }
        binding.buttonWatchTvod.setOnClickListener { onWatchTvodClick(it) }
        // Each clicked item is cast to TeleConferenceHomeModel, so any other type throws
        // ClassCastException. Its own id goes as the first argument, where the replay button sends
        // the teleconference id from the arguments.
        adapter = TeleConferenceAdapter(activity()) { item: Any? ->
            val it = item as TeleConferenceHomeModel
            presenter.getTvodUrl(it.id, it.contentId, it.mfCode, it.startTime, it.name)
        }
        binding.rvRelated.addItemDecoration(SpaceItemDecoration())
        binding.rvRelated.adapter = adapter
        
        // Both keys are the ones newInstance stored.
        presenter.getHome(getStringInArguments("teleconference_id"), getStringInArguments("api_url"))
    }
    
    override fun onData(data: TeleConferenceHomeModel) {
        updateClock()
        binding.name.text = data.name
        binding.description.text = data.desc
        mfCode = data.mfCode
        title = data.name
        startTime = data.startTime
        contentId = data.contentId
        // Only the exact string "1" turns roll call on; "0", an empty string or any other value
        // gives false.
        rollCall = data.isRollCall == "1"
        Glide.with(this).load(data.poster).into(binding.ivThumbnail)
        // INVISIBLE keeps the space of the label and list. The adapter keeps whatever list it had,
        // and a later ProgressBar dismissLoading makes both visible again.
        if (data.relatedList.isNullOrEmpty()) {
            binding.tvRelatedLabel.visibility = View.INVISIBLE
            binding.rvRelated.visibility = View.INVISIBLE
        } else {
            adapter?.submitList(data.relatedList)
        }
        // 1 shows only the live button, 0 shows only the replay button, and any other value hides
        // both.
        when (data.isLive) {
            1 -> {
                binding.buttonWatchLive.visibility = View.VISIBLE
                binding.buttonWatchLive.requestFocus()
                binding.buttonWatchTvod.visibility = View.GONE
            }
            0 -> {
                binding.buttonWatchLive.visibility = View.GONE
                binding.buttonWatchTvod.visibility = View.VISIBLE
                // In replay mode the replay button is anchored to the parent's start edge and
                // 12sdp below the description, and its bottom constraint is cleared.
                val set = ConstraintSet()
                set.clone(binding.clInfo)
                set.connect(R.id.button_watch_tvod, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                set.connect(R.id.button_watch_tvod, ConstraintSet.TOP, R.id.description, ConstraintSet.BOTTOM, resources.getDimension(dimen._12sdp).toInt())
                set.clear(R.id.button_watch_tvod, ConstraintSet.BOTTOM)
                set.applyTo(binding.clInfo)
                binding.buttonWatchTvod.requestFocus()
            }
            else -> {
                binding.buttonWatchLive.visibility = View.GONE
                binding.buttonWatchTvod.visibility = View.GONE
            }
        }
    }
    
    /**
     * Success with a model opens the player in "live" mode using the values passed back with the
     * response, not the cached fields. Success without a model shows the no_data text, and any
     * failure shows the server message.
     */
    override fun onLiveUrl(code: Int, message: String, model: ContentUrlModel?, contentId: String, mfCode: String, startTime: String, title: String, rollCall: Boolean) {
        when (isResponseCodeSuccess(code)) {
            true -> {
                when (model) {
                    null -> showMessage(getString(R.string.no_data))
                    else -> activity().commitFragment(
                        ConferenceTvFragment.newInstance(
                            startType = "live",
                            contentId = contentId,
                            teleconferenceId = getStringInArguments("teleconference_id"),
                            title = title,
                            mfCode = mfCode,
                            startTime = startTime,
                            rollUp = rollCall,
                            contentUrlModel = model
                        )
                    )
                }
            }
            
            false -> showMessage(message)
        }
    }
    
    /**
     * Same branching as onLiveUrl, but the player starts in "tvod" mode and rollUp is always
     * false.
     */
    override fun onTvodUrl(code: Int, message: String, model: ContentUrlModel?, contentId: String, mfCode: String, startTime: String, title: String) {
        when (isResponseCodeSuccess(code)) {
            true -> {
                when (model) {
                    null -> showMessage(getString(R.string.no_data))
                    else -> activity().commitFragment(
                        ConferenceTvFragment.newInstance(
                            startType = "tvod",
                            contentId = contentId,
                            teleconferenceId = getStringInArguments("teleconference_id"),
                            title = title,
                            mfCode = mfCode,
                            startTime = startTime,
                            rollUp = false,
                            contentUrlModel = model
                        )
                    )
                }
            }
            
            false -> showMessage(message)
        }
    }
    
    /**
     * Result errors and empty data both show a message and then finish. Thrown errors go to the
     * QR-code error view together with the callable.
     */
    override fun onErrorWithResult(code: Int, message: String) {
        showMessageAndFinish(message)
    }
    
    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }
    
    override fun onDataNull() {
        showMessageAndFinish(getString(R.string.no_data))
    }
    
    /**
     * For ProgressBar every content view is hidden behind the progress view; other types go to the
     * base loading view.
     */
    override fun showLoading(loadingType: LoadingType) {
        when (loadingType) {
            LoadingType.ProgressBar -> {
                binding.includeProgressBar.root.isVisible = true
                binding.imageBackground.isVisible = false
                binding.ivThumbnail.isVisible = false
                binding.clInfo.isVisible = false
                binding.tvRelatedLabel.isVisible = false
                binding.rvRelated.isVisible = false
            }
            
            else -> showLoadingView()
        }
    }
    
    /**
     * Mirrors showLoading, making all content views visible again whatever onData had hidden.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        when (loadingType) {
            LoadingType.ProgressBar -> {
                binding.includeProgressBar.root.isVisible = false
                binding.imageBackground.isVisible = true
                binding.ivThumbnail.isVisible = true
                binding.clInfo.isVisible = true
                binding.tvRelatedLabel.isVisible = true
                binding.rvRelated.isVisible = true
            }
            
            else -> dismissLoadingView()
        }
    }
    
    private fun onWatchLiveClick(view: View) {
        presenter.getLiveUrl(getStringInArguments("teleconference_id"), contentId, mfCode, startTime, title, rollCall)
    }
    
    private fun onWatchTvodClick(view: View) {
        presenter.getTvodUrl(getStringInArguments("teleconference_id"), contentId, mfCode, startTime, title)
    }
    
    /**
     * The clock timer lives only between these two lifecycle callbacks.
     */
    override fun onResumeOrStart() {
        super.onResumeOrStart()
        startRefreshTimer()
    }
    
    override fun onPauseOrStop() {
        super.onPauseOrStop()
        cancelRefreshTimer()
    }
    
    // Refreshes the clock once a minute while the screen is shown
    private fun startRefreshTimer() {
        // Cancelling first stops a repeated start from leaving two timers running.
        cancelRefreshTimer()
        refreshTimer = Timer()
        // The first run happens right away and then every 60000 ms. TimerTask runs on the timer's
        // own thread, so the view update is posted to the UI thread.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity().runOnUiThread { updateClock() }
            }
        }, 0, 1 * 60 * 1000.toLong())
    }
    
    private fun cancelRefreshTimer() {
        // A cancelled Timer cannot schedule again, which is why startRefreshTimer creates a new
        // one.
        refreshTimer?.cancel()
        refreshTimer = null
    }
    
    private fun updateClock() {
        val currentTime = AppConfig.currentTime
        // Formats AppConfig.currentTime with the pattern HH:mm.
        binding.tvClock.text = "HH:mm".toDateTimeFormat().format(currentTime)
    }
    
    /**
     * super resets all offsets to zero, and then each item, including the last, gets a 14sdp gap
     * on its right.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = resources.getDimension(dimen._14sdp).toInt()
        }
    }
    
}
