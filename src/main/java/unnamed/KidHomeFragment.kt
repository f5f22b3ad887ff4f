/*
 * Drives a kids' home screen on a TV-style grid. onCreate builds a HomePresenter2 with a
 * HomeKidRepositoryImpl, and the first onCreateView inflates the binding, wires the header, left
 * menu, grid and trailer view, then requests home data. onSuccess rewrites the rows in place and
 * hands them to the grid adapter; after a layout pass it focuses the grid and fills the left menu.
 * Focusing a poster schedules one trailer through the shared mHandler and the trailerPlayTask
 * field, and any other focus change or a pause cancels it. Pause remembers the focused view, and
 * resume restores it and refreshes notifications.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.leanback.widget.BaseGridView
import com.bumptech.glide.Glide
import java.util.ArrayList
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.HomeKidModelV2
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.log.duration.LogDurationManager
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.model.NotificationModel
import vn.brivinia.mytvb2c.network.impl.HomeKidRepositoryImpl
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.profiles.activity.AccountProfileActivity
import vn.brivinia.mytvb2c.model.MenuLeftModel

class KidHomeFragment : HiltBaseFragment<HomeView>(), HomeView2 {
    private var _binding: FragmentHomeKidBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout; nothing in this class sets
     * _binding back to null.
     */
    private val binding: FragmentHomeKidBinding get() = _binding!!
    /**
     * Lazy so the cast runs on first use; a host that is not a MainActivity fails there with
     * ClassCastException.
     */
    private val activityDelegate = lazy { activity() as MainActivity }
    /**
     * Lazy because requireActivity needs an attached fragment; the first read is in setupView,
     * when verticalGrid.adapter is assigned.
     */
    private val adapterDelegate = lazy {
        VodRowAdapter(
            requireActivity(),
            focusListener = { view, hasFocus ->
                if (hasFocus) {
                    // Any pending trailer is cancelled before a new one is scheduled, so only the
                    // last focused poster plays. Moving across three posters within 400 ms each
                    // starts only the third trailer.
                    binding.trailerView.resetPlayer()
                    trailerPlayTask?.let { mHandler.removeCallbacks(it) }
                    // Only a view tagged with a ContentModel schedules a trailer; other views just
                    // leave the player reset.
                    view.tag?.let { it as? ContentModel }?.let { item ->
                        binding.trailerView.setupDetail(item)
                        trailerPlayTask = TrailerPlayTask(item)
                        mHandler.postDelayed(trailerPlayTask!!, 400)
                    }
                } else {
                    // On focus loss, the player is reset and the pending task is dropped, so a
                    // trailer never starts for a poster that is no longer focused.
                    binding.trailerView.resetPlayer()
                    trailerPlayTask?.let { mHandler.removeCallbacks(it) }
                }
            },
            listenerContent = { v, gridRow, itemIndex, item ->
                // Sự kiện click vào XEM THÊM
                when {
                    // These tiles are the "View_More" models that processRows appends to rows.
                    item.isViewMore -> {
                        // A null row gives an empty keyword. The VIEW_MORE log is still sent, but
                        // navigation to VodListFragment happens only for a non-null row.
                        val keyword = v?.keyword ?: ""
                        submitLogBehaviourWithAction(
                            LogBehaviourAction.VIEW_MORE,
                            keyword = keyword
                        )
                        if (v != null) {
                            val fragment = VodListFragment.newInstance(v)
                            mainActivity.commitFragment(fragment)
                        }
                    }
                    else -> {
                        //LOG BEHAVIOURS:
                        val keyword = v?.keyword ?: ""
                        // Poster clicks are logged with the grid row and the item index as
                        // coordinates before any navigation.
                        val logBehaviourItem = LogBehaviourItem()
                        logBehaviourItem.contentId = item.contentId
                        logBehaviourItem.typeId = item.typeId
                        submitLogBehaviourWithAction(
                            LogBehaviourAction.POSTER,
                            logBehaviourItem,
                            keyword,
                            LogScreen.PLAYER,
                            row = gridRow,
                            column = itemIndex
                        )
                        ErrorCodeHelper.checkIsClickContentInProfileKid(childFragmentManager, item) {
                            // Check xem là mở nội dung CHANNEL hay VOD để phân luồng
                            if (item.typeProcess == ProcessType.CHANNEL.value) {
                                // typeProcess was set by processRows from typeId, so this branch
                                // depends on that mapping.
                                val hostActivity = activity() as MainActivity
                                // Gán childs id
                                item.moduleServiceId = getModuleServiceId()
                                PlaybackNavigator.playContentByTypeProcess(
                                    hostActivity,
                                    item,
                                    ScreenReferModel(
                                        keyword,
                                        gridRow,
                                        itemIndex,
                                        source = getLogBHScreen().name,
                                        contentId = item.contentId
                                    )
                                )
                            } else {
                                val baseActivity = activity()
                                item.moduleServiceId = getModuleServiceId()
                                baseActivity.commitFragment(VodDetailFragment.newInstance(item))
                            }
                        }
                    }
                }
            },
            showMenuLeftListener = {
                menuLeftController.showMenuLeft()
            }
        )
    }
    private val menuLeftDelegate = lazy { KidMenuLeftController(this) }
    /**
     * Holds the single pending trailer runnable. The focus listener replaces it, and onPauseOrStop
     * removes it and clears it.
     */
    private var trailerPlayTask: TrailerPlayTask? = null
    private val mainActivity get() = activityDelegate.value
    private val adapter get() = adapterDelegate.value
    private val menuLeftController get() = menuLeftDelegate.value
    override fun getLogBHScreen(): LogScreen {
        return LogScreen.HOME_KID
    }

    /**
     * LoadingType.None never shows the overlay; every other type makes contentItem's root visible.
     */
    override fun showLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) {
            showProgressBar()
        }
    }

    /**
     * Mirrors showLoading: the overlay is hidden only for non-None types.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) {
            hideProgressBar()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press first cancels a delayed channel start, whatever key it is.
        mainActivity.cancelDelayPlayChannel()
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            val focusView = activity().currentFocus
            // Left from the search view has nowhere to go in the layout, so it opens the left menu
            // and consumes the key.
            if (focusView?.id == R.id.search_view) {
                menuLeftController.showMenuLeft()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPress(): Boolean {
        // Back closes an open left menu first; only when the menu is closed does the default back
        // handling run.
        if (menuLeftController.isMenuLeftShowing()) {
            menuLeftController.hideMenuLeft()
            return true
        }
        return super.onBackPress()
    }

    override fun onErrorWithResult(code: Int, message: String) {
        showMessageAndFinish(message)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onGetTrailer(
        responseCode: Int,
        message: String,
        item: ContentModel,
        response: ContentUrlModel?,
        adTag: String
    ) {
        // Success needs both a success code and a non-null response. The URL is built from the
        // server url and its encrypt model, and the server's start time and allowed play time are
        // passed through.
        if (isResponseCodeSuccess(responseCode) && response != null) {
            val url = UrlCipher.buildUrl(
                ctx = requireContext(),
                url = response.url,
                model = response.encrypt
            )
            playTrailer(item, url, response.startTimePlay, response.totalTimeAllowPlay, adTag)
        } else {
            val infoApp = ErrorCodeHelper.buildAppInfoForPopup()
            val mess = getString(R.string.error_player_trailer)
            // The pattern from buildAppInfoForPopup gets the trailer error text and "-51" as its
            // first two format arguments.
            val errorMessage = String.format(infoApp, mess, "-51")
            Toast.makeText(activity(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCheckNotification(item: NotificationGroupModel) {
        // A fresh list is copied, so a null notification list is saved as an empty one.
        val listSystemNotifications = ArrayList<NotificationModel>()
        val notifications = item.notifications
        if (notifications != null) {
            listSystemNotifications.addAll(notifications)
        }
        AppConfig.saveNotifications(listSystemNotifications)
        AppConfig.timeUpdateNotificationGroup = item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repo = HomeKidRepositoryImpl()
        HomePresenter2(this, repo)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once. When the view is recreated, the same binding is
        // returned and setupView, including presenter.getHome, does not run again.
        if (_binding == null) {
            _binding = FragmentHomeKidBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    override fun onHashTag(hashTag: String) {
        // An empty hashtag leaves the current search text unchanged.
        if (!TextUtils.isEmpty(hashTag)) {
            binding.headerSection.searchViewText.setText(hashTag)
        }
    }

    override fun onDataNull() {
        val message = getString(R.string.no_data)
        showMessageAndFinish(message)
    }

    override fun onSuccess(response: HomeKidModelV2) {
        // Validate data first
        if (response.data?.dataHomeKid.isNullOrEmpty()) {
            onDataNull()
            return
        }
        // Process data preprocessing
        val allRows = response.data?.dataHomeKid ?: arrayListOf()
        processRows(allRows)
        // Apply data to UI
        submitHomeData(response.data?.dataHomeKid ?: arrayListOf(), response.menuLeft)
        // The hashtag and the config are requested only after a successful, non-empty load.
        presenter.getHashTag()
        mainActivity.loadConfig()
    }

    /**
     * Set in onPauseOrStop and consumed once by restoreFocus.
     */
    private var focusedViewBeforePause: View? = null

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        binding.trailerView.resume()
        focusedViewBeforePause?.let {
            // Posting defers the focus request until after pending layout work on the main thread.
            mHandler.post {
                restoreFocus()
            }
        }
        // The notification check is skipped while isFirst() holds.
        if (!isFirst()) checkNotifications2()
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Hủy việc chuyển sang nội dung phát sóng nếu có
        mainActivity.cancelDelayPlayChannel()
        // Lưu trạng thái Splash Screen đã tải Home
        mainActivity.setConfigHomeLoaded()
        // Lưu trạng thái focus hiện tại
        focusedViewBeforePause = activity().currentFocus
        // Pause trailer khi ẩn Home
        binding.trailerView.pause()
        // Nếu có trailer đang chờ phát thì hủy
        trailerPlayTask?.let {
            mHandler.removeCallbacks(it)
            // Cleared so the next focus change starts with no stale task to remove.
            trailerPlayTask = null
        }
    }

    /**
     * A positive last-check time means a cached group exists. With lastCheck 10000, duration 60000
     * and now 50000, elapsed is 40000, so the cached notifications are reused. Once elapsed
     * exceeds 60000, the presenter is asked again. A stored value of zero always triggers a fetch.
     */
    private fun checkNotifications2() {
        if (StorageUtils.lastCheckNotificationGroup > 0) {
            val elapsedTime = SystemClock.elapsedRealtime() - StorageUtils.lastCheckNotificationGroup
            if (StorageUtils.durationCheckNotificationGroup < elapsedTime) {
                presenter.checkNotifications()
            } else {
                val data = StorageUtils.getNotificationGroup()
                AppConfig.saveNotifications(data)
            }
        } else presenter.checkNotifications()
    }
    /**
     * The adapter is attached and the grid configured before presenter.getHome, so returned data
     * always finds an adapter to receive it.
     */
    private fun setupView() = with(binding) {
        setupAvatar()
        setupSearchBar()
        menuLeftController.setup(menuLeft, recyclerMenuLeft)
        videoWrapperView.setPlayerType("exo")
        // The trailer view takes half the screen width in pixels.
        trailerView.layoutParams.width = resources.displayMetrics.widthPixels / 2
        trailerView.setVideoWrapperView(videoWrapperView)
        verticalGrid.adapter = adapter
        setupGridView()
        setupTrailerCallbacks()
        presenter.getHome()
    }

    private fun setupAvatar() = with(binding) {
        contentLayout.visibility = View.VISIBLE
        Glide.with(activity())
            .load(AccountProfileManager.currentProfile?.avatarImg)
            .circleCrop()
            .error(R.drawable.ic_default_avatar_singer)
            .into(posterImage)
        contentLayout.setOnClickListener {
            onProfileClicked(it)
        }
    }

    private fun setupSearchBar() = with(binding.headerSection.root) {
        setOnClickListener(::onSearchClicked)
    }

    private fun setupGridView() = with(binding.verticalGrid) {
        // Both-edge alignment with zero offsets keeps the selected row flush with the grid's
        // edges.
        windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
        windowAlignmentOffset = 0
        windowAlignmentOffsetPercent = 0f
        itemAlignmentOffsetPercent = 0f
        binding.verticalGrid.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(v: CustomVerticalGridView, direction: Int): Boolean {
                // Down on the last row scrolls back to the first row, and up on the first row
                // moves focus to the search header. Returning true consumes the move; false leaves
                // it to the grid.
                if (direction == View.FOCUS_DOWN && v.selectedPosition == v.adapter!!.itemCount - 1
                ) {
                    binding.verticalGrid.smoothScrollToPosition(0)
                    return true
                }
                if (direction == View.FOCUS_UP && v.selectedPosition == 0) {
                    binding.headerSection.root.requestFocus()
                    return true
                }
                return false
            }
        })
    }

    private fun setupTrailerCallbacks() = with(binding.trailerView) {
        // Ad events and behaviour logs from the trailer are ignored here; only duration reports
        // are forwarded, to logContentDuration.
        setAdListener { }
        setCallbackForLogBehaviour { _, _ -> }
        setOnLogDurationCallback(::logContentDuration)
    }

    private fun onProfileClicked(view: View) {
        val intent = Intent(activity(), AccountProfileActivity::class.java)
        // The profile activity is started with "Start_In_App" set to true.
        intent.putExtra("Start_In_App", true)
        activity().startActivityWithOptions(intent)
    }

    private fun onSearchClicked(view: View) {
        mainActivity.startSearch(binding.headerSection.searchViewText.text.toString())
    }

    /**
     * Rows with null data are skipped entirely. A row flagged isViewMore == 1 gets a trailing
     * "View_More" tile with the row's poster layout, unless it is the top-ten or
     * "profile_kids_kenh" row. The tile is added before the layout is remapped, so it keeps the
     * original layout.
     */
    private fun processRows(rows: List<HomeVodModelV2>) {
        rows.forEach { row ->
            if (row.data == null) return@forEach
            // Thêm item XEM THÊM cho rows có chứa isViewMore
            if (row.isViewMore == 1 && row.shortTypeKey != "profile_kids_topten_recommend" &&
                row.shortTypeKey != "profile_kids_kenh"
            ) {
                val model = ContentModel("View_More")
                model.isViewMore = true
                model.posterLayout = row.posterLayout
                row.data!!.add(model)
            }
            // Đánh dấu loại TOP 10 và CHANNEL
            when (row.shortTypeKey) {
                "profile_kids_kenh" -> row.posterLayout = SectionType.CHANNEL_KID.value
                "profile_kids_my_list_channel" -> row.posterLayout = SectionType.CHANNEL_KID.value
                "profile_kids_topten_recommend" -> row.posterLayout = SectionType.TOPTEN_KID.value
            }
            // Map each item's type id to its process type
            row.data!!.forEach { item ->
                when (item.typeId) {
                    "1" -> {
                        item.typeProcess = 1
                    }
                    "2", "20", "21" -> {
                        item.typeProcess = 2
                    }
                    else -> {
                        item.typeProcess = 3
                    }
                }
            }
        }
    }

    /**
     * The first row is selected and focused. The menu data is stored in MenuLeftData and in the
     * controller, and then the menu is shown with the argument 2L.
     */
    private fun showDataAndMenuLeft(dataMenuLeft: List<MenuLeftModel>) = with(binding.verticalGrid) {
        requestFocus()
        setSelectedPosition(0)
        MenuLeftData.setDataMenuLeftKid(dataMenuLeft)
        menuLeftController.submitData(dataMenuLeft)
        menuLeftController.showMenuLeft(2L)
    }

    // Show data on View Binding first, then show MENU-LEFT UI
    private fun submitHomeData(rows: List<HomeVodModelV2>, dataMenuLeft: List<MenuLeftModel>) {
        // The adapter gets a copy of the list. The post defers focusing and opening the menu until
        // the grid has processed it.
        adapter.submitList(rows.toMutableList())
        binding.verticalGrid.post {
            showDataAndMenuLeft(dataMenuLeft)
        }
    }

    private fun restoreFocus() {
        focusedViewBeforePause?.requestFocus()
        focusedViewBeforePause = null
    }

    /**
     * Trailer type 1 plays trailerPath directly with the default start time and duration, but only
     * when the path is non-empty. Type 3 asks the presenter, which answers through onGetTrailer.
     * Any other type does nothing.
     */
    private inner class TrailerPlayTask(private val item: ContentModel) : Runnable {
        override fun run() {
            when (item.trailerType) {
                1 -> {
                    if (!TextUtils.isEmpty(item.trailerPath)) {
                        playTrailer(item, item.trailerPath!!, adTag = item.adTag)
                    }
                }
                3 -> presenter.getTrailer(item, item.adTag)
            }
        }
    }

    /**
     * -1 for startTime and duration is the value used when the trailer has no server-given limits.
     */
    private fun playTrailer(
        item: ContentModel, url: String, startTime: Long = -1, duration: Long = -1, adTag: String = ""
    ) {
        binding.trailerView.playTrailer(item, url, startTime, duration, adTag)
    }

    private fun showProgressBar() = with(binding.contentItem.root) {
        visibility = View.VISIBLE
    }

    private fun hideProgressBar() = with(binding.contentItem.root) {
        visibility = View.GONE
    }

    private fun logContentDuration(item: ContentModel, duration: Long) {
        // Logging needs a non-zero enable flag and a duration that is non-zero and below 1000000.
        // For example, 5000 is sent and 1000000 is not. Every entry carries is_preview "1".
        if (AppConfig.getEnableWriteLogDuration() != 0 && duration != 0L && duration < 1000000L) {
            val contentId = item.contentId
            val typeId = item.typeId
            val contentTitle = item.contentTitle
            val params = RequestParam()
            params.put("is_preview", "1")
            val logDurationParams = LogDurationManager.createLogDurationParams(duration, contentId, typeId, contentTitle, params)
            LogDurationManager.sendLogDuration(logDurationParams)
        }
    }

    companion object {
        fun newInstance(): KidHomeFragment {
            // These arguments fix the API path and query string stored in the fragment's
            // arguments.
            val args = bundleOf(
                "api_url" to "movie/home-v5",
                "param_api" to "type_id=2&poster_layout=3"
            )
            val fragment = KidHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
