/*
 * Shows a service's video-on-demand home screen as a vertical grid of content rows, with a trailer
 * panel that previews whatever poster currently has focus. setupView asks the presenter for the
 * home data, and onSuccess turns the reply into rowList, which is copied into homeAdapter. A
 * "watching" row can be fetched separately and patched in later through onWatching and
 * updateWatchingRow. Poster focus schedules a TrailerStartRunnable on mHandler. That runnable
 * either plays a direct path or asks the presenter for a URL, which comes back through
 * onGetTrailer. Coming-soon toggles are written into the adapter's rows, and pending toggles from
 * other screens are applied on resume, when the watching observer is also attached; onPause
 * detaches it again.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.Observer
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.customview.TrailerVodHomeView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.RequireReloadComingSoonPage
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.log.duration.LogDurationManager
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.views.main.MainActivity

/**
 * Home screen for one service. The service's settings are passed in as the arguments bundle that
 * newInstance builds.
 */
class HomeVodFragment : HiltBaseFragment2() {

    private var binding: FragmentHomeVodBinding? = null
    private var adInfo: AdInfo? = null
    /**
     * The pending delayed trailer start. It is kept so that a later focus change or onPause can
     * cancel it before it runs.
     */
    private var trailerStartTask: TrailerStartRunnable? = null

    /**
     * The watching row exactly as it appeared in the home reply. It is the same object that gets
     * placed in rowList, so changing its data and calling notifyItemChanged updates the grid.
     */
    private var watchingRow: VodRowModel? = null
    /**
     * Position of the watching row within the full dataCate list, not within the filtered rowList.
     * The value is -1 when the reply has no such row.
     */
    private var watchingRowIndex = -1

    /**
     * Rows that survived filtering in onSuccess. The adapter is always given a fresh ArrayList
     * copy, so that submitList sees a new list instance.
     */
    private val rowList = ArrayList<VodRowModel>()
    private val homeAdapter by lazy {
        // Any focus change first cancels the pending trailer start. If focus moves on within 400
        // ms, no trailer starts, so fast scrolling past posters stays quiet.
        VodRowAdapter4(
            requireActivity(),
            focusListener = { v, hasFocus ->
                trailerStartTask?.let { mHandler.removeCallbacks(it) }
                if (hasFocus) {
                    binding2.trailerView.resetPlayer()
                    // If the focused view's tag is not a ContentModel, the player stays reset and
                    // nothing is scheduled.
                    val model = v.tag as? ContentModel ?: return@VodRowAdapter4
                    binding2.trailerView.setupDetail(model)
                    trailerStartTask = TrailerStartRunnable(model).also {
                        mHandler.postDelayed(it, 400L)
                    }
                } else {
                    binding2.trailerView.resetPlayer()
                }
            },
            listenerContent = { v, row, rowIndex, itemIndex, item ->
                if (ReferPathTracker.containsPopupKMOrNotifyOnApp())
                    ReferPathTracker.removeLastReferPath()
                ReferPathTracker.removeLastReferPath()

                if (item.isViewMore) {
                    // The last refer path is dropped before this. It is dropped twice when a popup
                    // or notification entry is on top, so the click records its own path in place
                    // of the previous one.
                    ReferPathTracker.addReferPathWithModuleCheck(
                        logBHScreen.name, moduleServiceId, LogBehaviourAction.VIEW_MORE.value
                    )
                    submitLogBehaviourWithAction(
                        action = LogBehaviourAction.VIEW_MORE,
                        keyword = row?.keyword ?: ""
                    )
                    if (row != null) {
                        ViewMoreNavigator.processViewMore(
                            activity(), row, moduleServiceId, serviceCode
                        )
                    }
                    // View-more items only navigate. No poster log or playback happens for them.
                    return@VodRowAdapter4
                }

                ReferPathTracker.addReferPathWithModuleCheck(logBHScreen.name, moduleServiceId, LogBehaviourAction.POSTER.value)
                ApiUrlHolder.addLog { result ->
                    submitLogBehaviourWithAction(
                        action = LogBehaviourAction.POSTER,
                        property = LogBehaviourItem().also {
                            it.contentId = item.contentId
                            it.typeId = item.typeId
                        },
                        keyword = row?.keyword ?: "",
                        toScreen = LogScreen.PLAYER,
                        row = rowIndex,
                        column = itemIndex,
                        referPath = ReferPathTracker.getReferPath(),
                        result = result
                    )
                }

                if (item.typeProcess == ProcessType.BANNER.value) {
                    // A banner click with no row has already been logged, but it goes nowhere.
                    row ?: return@VodRowAdapter4
                    ViewMoreNavigator.processViewMore(activity(), row, moduleServiceId, serviceCode)
                    return@VodRowAdapter4
                }

                // "79" is the coming-soon content type
                if (item.typeId == "79") {
                    // The helper receives two actions, toggling the reminder and playing. The
                    // toggle maps status NONE to ADD with COMING_SOON_SET, and any other status to
                    // REMOVE with COMING_SOON_REMOVE. The play path refers with contentIdRoot
                    // instead of contentId.
                    ErrorCodeHelper.checkClickComingSoonItem(item, toggleStatusFunc = {
                        val status = ComingSoonStatus.find(item.isComingSoon)
                        val action =
                            if (status == ComingSoonStatus.NONE)
                                LogBehaviourAction.COMING_SOON_SET
                            else
                                LogBehaviourAction.COMING_SOON_REMOVE

                        submitLogBehaviourWithAction(
                            action = action, property = LogBehaviourItem().also {
                                it.contentId = item.contentId
                                it.typeId = item.typeId
                                it.comingSoonId = item.contentId
                            },
                            keyword = LogKeyword.COMING_SOON.value
                        )

                        presenter.toggleComingSoon(
                            item.contentId,
                            item.typeId,
                            if (status == ComingSoonStatus.NONE) ComingSoonAction.ADD else ComingSoonAction.REMOVE
                        )
                    }, play = {
                        PlaybackNavigator.playContentByTypeProcess(
                            activity() as MainActivity, item.also { it.moduleServiceId = moduleServiceId },
                            ScreenReferModel(
                                refer = row?.keyword ?: "",
                                row = rowIndex,
                                col = itemIndex,
                                source = logBHScreen.name,
                                contentId = item.contentIdRoot.orEmpty()
                            )
                        )
                    })
                    return@VodRowAdapter4
                }

                PlaybackNavigator.playContentByTypeProcess(
                    activity() as MainActivity, item.also { it.moduleServiceId = moduleServiceId },
                    ScreenReferModel(
                        refer = row?.keyword ?: "",
                        row = rowIndex,
                        col = itemIndex,
                        source = logBHScreen.name,
                        contentId = item.contentId
                    )
                )
            },
            showMenuLeftListener = { menuLeftController.showMenuLeftVodHome() }
        )
    }

    /**
     * Kept as a field so that onPause can remove the same instance that onResume registered.
     */
    private val watchingExpiredObserver = Observer<Boolean> { refreshWatchingOnResume(it) }
    /**
     * Time of the last direction event that did not wrap to the top. The grid's one-second check
     * is measured against it.
     */
    private var lastDirectionTime = System.currentTimeMillis()

    /**
     * The view focused when the screen paused. restoreFocus gives it focus again, then clears it.
     */
    private var focusedViewBeforePause: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation. Because of this, setupView and the home
        // request run only on the first call, and later calls return the same root view.
        if (binding == null) {
            binding = FragmentHomeVodBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    fun setupView() {
        binding!!.videoWrapperView.setPlayerType("exo")
        val screenWidth = resources.displayMetrics.widthPixels
        // The trailer panel takes 38% of the screen width, using integer arithmetic. For example,
        // 1920 px gives 1920 * 38 / 100 = 729 px.
        binding2.trailerView.layoutParams.width = screenWidth * 38 / 100

        binding2.trailerView.setVideoWrapperView(binding2.videoWrapperView)
        binding2.rv.adapter = homeAdapter
        menuLeftController.setupWith(binding!!.groupMenuLeft)

        // Grid and trailer setup come before getHome, so the adapter and callbacks are already in
        // place when onSuccess arrives.
        configureGridView()
        setupTrailerCallbacks()

        presenter.getHome(typeId, moduleServiceId, apiUrl, paramsApi)
    }

    fun configureGridView() {
        binding!!.rv.apply {
            // Items are aligned to the top edge with no offset, which makes the selected row
            // scroll to the top of the window.
            windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 0f
            itemAlignmentOffsetPercent = 0f
        }

        binding2.rv.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(rv: CustomVerticalGridView, direction: Int): Boolean {
                // Pressing down on the last row scrolls back to the top
                if (direction == View.FOCUS_DOWN) {
                    val currentPosition = rv.selectedPosition
                    val lastPosition = rv.adapter!!.itemCount - 1
                    if (currentPosition == lastPosition) {
                        // The wrap needs at least one second of quiet since the last non-wrapping
                        // direction event. For example, arriving on the last row at t=0 and
                        // pressing down at t=500 only moves the time to 500; a press at t=1600
                        // then wraps. Holding the key keeps refreshing the time, so a held key
                        // never wraps.
                        if (System.currentTimeMillis() - lastDirectionTime > 1000L) {
                            binding2.rv.smoothScrollToPosition(0)
                            return true
                        }
                    }
                }
                lastDirectionTime = System.currentTimeMillis()
                return false
            }
        })
    }

    fun setupTrailerCallbacks() {
        binding2.trailerView.apply {
            // The ad and behaviour-log callbacks are set to empty handlers. Only duration logging
            // is wired.
            setAdListener { }
            setCallbackForLogBehaviour { _, _ -> }
            setOnLogDurationCallback { item, duration -> logTrailerDuration(item, duration) }
        }
    }


    override fun onSuccess(data: HomeVodModelV3) {
        Logger2.d("tammmm", "onSuccess")
        adInfo = data.adInfo

        // A reply with no categories is handed to onDataNull, and rowList and the grid keep their
        // earlier contents.
        if (data.data?.dataCate.isNullOrEmpty()) {
            onDataNull()
            return
        }
        menuLeftController.loadIconMenuLeftVodHome(data.data?.menuLeft ?: ArrayList())

        rowList.clear()
        data.data!!.dataCate.forEach {
            val isRowNotEmpty = !it.data.isNullOrEmpty()
            // Rows whose shortcut code is SETUP_GALAXY, PLAYLIST or LIVESCORE are kept even with
            // no items. Any other row must have items to be shown.
            val isRowService =
                it.dataLink?.shortcutTypeCode == NavigationTarget.SETUP_GALAXY.value || it.dataLink?.shortcutTypeCode == NavigationTarget.PLAYLIST.value || it.dataLink?.shortcutTypeCode == NavigationTarget.LIVESCORE.value
            if (isRowNotEmpty || isRowService) {
                if (it.viewMore == 1) {
                    val viewMoreItem = ContentModel("View_More").apply {
                        isViewMore = true
                        posterLayout = it.posterLayout
                    }
                    // The view-more item is only appended to rows that have data; a service row
                    // with null data gets none.
                    it.data?.add(viewMoreItem)
                }
                rowList.add(it)
            }
        }
        // Marking runs after submitList. It changes isFocus on the same item objects the adapter
        // now holds, because the copied list shares its elements.
        refreshRows()
        markSelectedContent()

        // The search runs over dataCate, so a watching row with no items still gets an index even
        // though it was filtered out of rowList.
        watchingRowIndex =
            data.data!!.dataCate.findIndex { it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING_IN_SERVICE.value }
        if (watchingRowIndex > -1) {
            watchingRow = data.data!!.dataCate[watchingRowIndex]
            if (watchingRow != null) {
                // Watching data is fetched separately when the row came back empty or is flagged
                // expired == 1.
                if (watchingRow?.data?.isEmpty() == true || watchingRow?.expired == 1) {
                    presenter.getWatching(moduleServiceId)
                }
            }
        }

        checkSurveyAndNotification()
        checkAndShowAnimation(0)
    }

    /**
     * Looks for the WATCHING row in the reply. It updates the screen only when the home reply had
     * a watching row and this reply has items.
     */
    override fun onWatching(data: List<VodRowModel>) {
        if (data.isEmpty()) return
        val watching = data.find {
            it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING.value
        }
        if (watchingRow != null && !watching?.data.isNullOrEmpty()) {
            updateWatchingRow(watching!!.data ?: ArrayList())
        }
    }


    /**
     * Puts fresh watching items into the watching row. It adds the row to the grid or refreshes it
     * there, or removes the row when the list is empty.
     */
    fun updateWatchingRow(list: MutableList<ContentModel>) {
        watchingRow ?: return
        // A list equal to the current data causes no change.
        if (watchingRow?.data == list) return
        if (list.isEmpty()) {
            val index =
                rowList.find { it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING_IN_SERVICE.value }
            index?.let {
                rowList.remove(it)
                homeAdapter.submitList(ArrayList(rowList))
            }
            return
        }
        if (watchingRow!!.viewMore == 1) {
            val viewMoreItem = ContentModel("View_More").apply {
                isViewMore = true
                posterLayout = watchingRow!!.posterLayout
            }
            // The view-more item is appended to the caller's list before copying, so the caller's
            // list is modified too.
            list.add(viewMoreItem)
        }
        watchingRow!!.data = list.toMutableList()

        val index =
            rowList.findIndex { it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING_IN_SERVICE.value }
        // If the row is already shown, its object was updated in place, so a change notification
        // is enough.
        if (index > -1) {
            homeAdapter.notifyItemChanged(index)
        } else {
            if (watchingRowIndex > -1) {
                // The saved index may be larger than rowList when earlier rows were filtered out,
                // so it is clamped. For example, with dataCate [empty A, B, W], the index is 2 and
                // rowList is [B], so W goes in at min(2, 1) = 1.
                rowList.add(minOf(watchingRowIndex, rowList.size), watchingRow!!)
            } else {
                rowList.add(watchingRow!!)
            }
            homeAdapter.submitList(ArrayList(rowList))
        }
    }

    fun refreshRows() {
        homeAdapter.submitList(ArrayList(rowList))
        // Posted so that focus is requested after the grid has handled the new list.
        binding!!.rv.post { requestFirstRowFocus() }
        rowList.lastOrNull()?.let {
            // Bottom padding follows the poster layout of the last row only.
            setPaddingRv(binding!!.rv, it.posterLayout)
        }
    }

    fun requestFirstRowFocus() {
        val rv = binding2.rv
        rv.requestFocus()
        rv.setSelectedPosition(0)
    }

    /**
     * Sets isFocus on items whose contentId matches the "content_id" argument and clears it on all
     * others. The value "0", which newInstance uses when no content was given, skips marking. A
     * row with null data ends the loop, and later rows are left unchanged.
     */
    fun markSelectedContent() {
        Logger2.d("tammm", "aaaaaaaaa " + getStringInArguments("content_id"))
        if (getStringInArguments("content_id") != "0") {
            rowList.forEach { row ->
                row.data?.forEach { item ->
                    item.isFocus =
                        item.contentId == getStringInArguments("content_id")
                } ?: return
            }
        }
    }

    override fun onToggleComingSoon(
        comingSoonId: String,
        typeId: String,
        comingSoonAction: ComingSoonAction,
        shouldHighlightFocusOnClick: Boolean
    ) {
        super.onToggleComingSoon(
            comingSoonId, typeId, comingSoonAction, shouldHighlightFocusOnClick
        )
        // Every action other than ADD is treated as removal.
        val comingSoonStatus = when (comingSoonAction) {
            ComingSoonAction.ADD -> ComingSoonStatus.ADDED
            else -> ComingSoonStatus.NONE
        }
        updateComingSoonState(comingSoonId, typeId, comingSoonStatus)
        // The change is queued in AppConfig.requireReloadComingSoonPage for other screens to pick
        // up.
        AppConfig.requireReloadComingSoonPage.add(RequireReloadComingSoonPage(comingSoonId, typeId, comingSoonStatus))
        if (comingSoonStatus == ComingSoonStatus.ADDED) {
            ComingSoonToastDialog.Factory().newInstance(getString(R.string.add_success_coming_soon), 5)
                ?.show(childFragmentManager, "Notification")
        } else {
            ComingSoonToastDialog.Factory().newInstance(getString(R.string.remove_success_coming_soon), 5)
                ?.show(childFragmentManager, "Notification")
        }
    }

    /**
     * Updates only the first adapter row whose typeId is "79". An item matches only if both
     * contentId and typeId are equal, and the whole row is redrawn afterwards.
     */
    fun updateComingSoonState(
        comingSoonId: String,
        typeId: String,
        comingSoonStatus: ComingSoonStatus
    ) {
        // "79" is the coming-soon content type
        val rowIndex = homeAdapter.currentList.indexOfFirst { it.typeId == "79" }
        if (rowIndex > -1) {
            (homeAdapter.currentList[rowIndex].data)?.forEach { item ->
                if (item.contentId == comingSoonId && item.typeId == typeId) {
                    item.isComingSoon = comingSoonStatus.value
                }
            }
            homeAdapter.notifyItemChanged(rowIndex)
        }
    }

    /**
     * Loading types other than ProgressBar and Dialog are ignored, and the same holds in
     * dismissLoading.
     */
    override fun showLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) showProgressBar()
        else if (loadingType == LoadingType.Dialog) showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) hideProgressBar()
        else if (loadingType == LoadingType.Dialog) dismissLoadingView()
    }

    fun showProgressBar() {
        binding!!.progressBar.root.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding!!.progressBar.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Posted so that focus is restored after onResume finishes.
        mHandler.post { restoreFocus() }
        binding2.trailerView.resume()
        // The refresh steps run on every resume except when isFirst() is true.
        if (!isFirst()) {
            checkAndShowAnimation(0)
            if (AppConfig.requireReloadComingSoonPage2.isNotEmpty()) {
                AppConfig.requireReloadComingSoonPage2.forEach {
                    updateComingSoonState(it.comingSoonId, it.typeId, it.newStatus)
                }
                // The queue is replaced with an empty list after being applied, so each pending
                // change is applied only once.
                AppConfig.requireReloadComingSoonPage2 = arrayListOf()
            }
            // Registered here and removed in onPause, so expiry only triggers a refresh while the
            // screen is resumed.
            WatchingStateHolder.getIsExpiredWatching().observe(
                requireActivity(), watchingExpiredObserver
            )
            if (WatchingStateHolder.isRequestUpdateWatching()) {
                WatchingStateHolder.resetRequestUpdateWatching()
                presenter.getWatching(moduleServiceId)
            }
            checkSurveyAndNotification()
        }
    }

    fun refreshWatchingOnResume(isExpired: Boolean) {
        if (isExpired) {
            WatchingStateHolder.resetRequestUpdateWatching()
            presenter.getWatching(moduleServiceId)
        }
    }

    override fun onPause() {
        super.onPause()
        // The focused view is saved before pausing, so that the posted restoreFocus in onResume
        // can return to it.
        focusedViewBeforePause = activity().currentFocus
        binding2.trailerView.pause()
        // Cancels any pending trailer start so that no trailer begins while paused.
        trailerStartTask?.let {
            mHandler.removeCallbacks(it)
            trailerStartTask = null
        }
        WatchingStateHolder.getIsExpiredWatching().removeObserver(watchingExpiredObserver)
    }

    fun restoreFocus() {
        focusedViewBeforePause?.let {
            it.requestFocus()
            focusedViewBeforePause = null
        }
    }

    /**
     * Non-null view of binding. It throws if used before onCreateView has run.
     */
    private val binding2: FragmentHomeVodBinding get() = binding!!

    override fun onGetTrailer(
        code: Int, message: String, item: ContentModel, url: ContentUrlModel?, adTag: String
    ) {
        // The trailer plays only on a success code with a URL. The URL is rebuilt by UrlCipher
        // using its encrypt value.
        if (isResponseCodeSuccess(code) && url != null) {
            playTrailer(
                item,
                UrlCipher.buildUrl(requireContext(), url.url, url.encrypt),
                url.startTimePlay,
                url.totalTimeAllowPlay,
                adTag
            )
        }
    }

    fun logTrailerDuration(contentModel: ContentModel, duration: Long) {
        // Logging is skipped when AppConfig.enableWriteLogDuration is 0 or the duration is 0.
        // Durations of 1000000 or more are also dropped.
        if (AppConfig.enableWriteLogDuration == 0 || duration == 0L || duration >= 1000000L) return
        val contentId = contentModel.contentId
        val typeId = contentModel.typeId
        val contentName = contentModel.contentTitle
        val requestParam = RequestParam().also {
            // The log request carries is_preview = "1" alongside the duration fields.
            it.put("is_preview", "1")
        }
        LogDurationManager.sendLogDuration(
            LogDurationManager.createLogDurationParams(
                duration, contentId, typeId, contentName, requestParam
            )
        )
    }

    fun getTrailerView(): TrailerVodHomeView = binding2.trailerView

    /**
     * A value of -1 for the start position and total play time is passed through unchanged when
     * the caller has none.
     */
    fun playTrailer(
        contentModel: ContentModel,
        url: String?,
        startPlayPosition: Long = -1L,
        totalTimePlay: Long = -1L,
        adTag: String = ""
    ) {
        binding2.trailerView.playTrailer(contentModel, url, startPlayPosition, totalTimePlay, adTag)
    }

    /**
     * The moduleServiceId is included, so fragments for different services get different tags.
     */
    override fun getTagName(): String = "VodHomeFragment-$moduleServiceId"

    /**
     * Holds the item that had focus when the task was scheduled and runs on mHandler after 400 ms.
     * Any trailerType other than 1 or 3, or type 1 with an empty path, does nothing.
     */
    inner class TrailerStartRunnable(private val item: ContentModel) : Runnable {
        // Type 1 plays trailerPath directly; type 3 asks the presenter for the trailer URL
        override fun run() {
            if (item.trailerType == 1) {
                if (!TextUtils.isEmpty(item.trailerPath)) {
                    playTrailer(
                        contentModel = item,
                        url = item.trailerPath,
                        adTag = item.adTag
                    )
                }
            } else if (item.trailerType == 3) {
                presenter.getTrailer(item, item.adTag)
            }
        }
    }

    companion object {
        fun newInstance(
            serviceModel: HomepageServiceModel,
            model: ScreenReferModel? = null,
            keyword: String = "",
            contentModelTemp: ContentModel? = null
        ) = HomeVodFragment().apply {
            // Null service fields become "" or 0. A missing contentModelTemp stores "0", which
            // markSelectedContent treats as no selection.
            arguments = bundleOf(
                "type_id" to (serviceModel.typeId ?: ""),
                "poster_layout" to (serviceModel.posterLayout ?: 0),
                "module_service_id" to (serviceModel.moduleServiceId ?: ""),
                "service_id" to (serviceModel.id ?: ""),
                "api_url" to (serviceModel.apiUrl ?: ""),
                "param_api" to (serviceModel.paramsApi ?: ""),
                "template_id" to (serviceModel.templateId ?: ""),
                "service_code" to (serviceModel.serviceCode ?: ""),
                "data_screen_refer" to model,
                "keyword_screen" to keyword,
                "content_id" to (contentModelTemp?.contentId ?: "0"),
            )
        }
    }

}
