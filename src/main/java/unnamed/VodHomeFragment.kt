/*
 * Shows a VOD or channel home screen on a TV: a banner with video at the top and a vertical grid
 * of content rows below it. setupView runs once, when the binding is first inflated, and asks the
 * presenter for the home data. onSuccess fills the banner and rows, then asks for the watching
 * row, which onWatching writes into that row. Clicks on posters, view-more cells and banner
 * buttons are logged and sent to navigation helpers. D-pad keys and grid focus callbacks move
 * focus between the banner buttons and the grid.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.leanback.widget.BaseGridView
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.customview.BannerVodHomeView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.model.BannerModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV3
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.model.AdInfo
import vn.brivinia.mytvb2c.views.main.MainActivity

//========================================vod=====================================
/**
 * Màn hình Home của Vod
 */
class VodHomeFragment : HiltBaseFragment2() {
    /**
     * Builds the fragment with its arguments. Null fields of the service model become "" or 0, so
     * only data_screen_refer can be stored as null.
     */
    companion object {
        /**
         * Hàm khởi tạo phải đủ các tham số trong agrs arrays
         */
        fun newInstance(
            serviceModel: HomepageServiceModel,
            model: ScreenReferModel? = null,
            keyword: String = "",
        ): VodHomeFragment{
            return VodHomeFragment().apply {
                arguments = bundleOf(
                    "type_id" to (serviceModel.typeId ?: ""),
                    "poster_layout" to (serviceModel.posterLayout ?: 0),
                    "module_service_id" to (serviceModel.moduleServiceId ?: ""),
                    "service_id" to (serviceModel.id ?: ""),
                    "api_url" to (serviceModel.apiUrl ?: ""),
                    "param_api" to (serviceModel.paramsApi ?: ""),
                    "template_id" to (serviceModel.templateId ?: ""),
                    "service_code" to (serviceModel.serviceCode ?: ""),
                    "data_screen_refer" to (model),
                    "keyword_screen" to keyword
                )
            }
        }
    }


    /**
     * Kept past onCreateView so a recreated view reuses the same layout and loaded data instead of
     * inflating and loading again.
     */
    private var _binding: FragmentVodHomeWithBannerBinding? = null
    private var adInfo: AdInfo? = null //adInfo from api homepage
    private var lastFocusedView: View? = null

    /**
     * Holds the rows of the latest home response. These are the same row objects passed to
     * bindRows, so onWatching can edit a row here and then refresh it through the adapter.
     */
    private val vodRows = mutableListOf<VodRowModel>()
    /**
     * Position of the row whose shortcut code is WATCHING_IN_SERVICE in vodRows, or -1 when the
     * latest response has none.
     */
    private var watchingRowIndex = -1

    /**
     * Lazy so that requireActivity() is only called once the fragment is attached. The first use
     * is in setupView.
     */
    val adapter by lazy {
        VodRowAdapter4(
            requireActivity(),
            focusListener = { _, _ -> },
            listenerContent = {v, rowModel, rowIndex, columnIndex, item ->
                val moduleServiceId = moduleServiceId
                ReferPathTracker.apply {
                    // Drops the last refer path before this click's entry is added, and drops one
                    // more when containsPopupKMOrNotifyOnApp() is true.
                    if (containsPopupKMOrNotifyOnApp()) removeLastReferPath()
                    removeLastReferPath()
                }

                if (item.isViewMore) {
                    // The View_More cell is the one that onSuccess or onWatching appends to rows
                    // with viewMore == 1.
                    ReferPathTracker.addReferPathWithModuleCheck(logBHScreen.name, moduleServiceId, LogBehaviourAction.VIEW_MORE.value)
                    submitLogBehaviourWithAction(LogBehaviourAction.VIEW_MORE, keyword = rowModel?.keyword ?: "")
                    if (rowModel != null) {
                        ViewMoreNavigator.processViewMore(activity(), rowModel, this.moduleServiceId, serviceCode)
                    }
                }

                else {
                    ReferPathTracker.addReferPathWithModuleCheck(logBHScreen.name, moduleServiceId, LogBehaviourAction.POSTER.value)
                    // The poster log goes through the addLog callback so it can carry that call's
                    // result, along with the row and column that were clicked.
                    ApiUrlHolder.addLog(callback = { result ->
                        submitLogBehaviourWithAction(LogBehaviourAction.POSTER,
                            property = LogBehaviourItem().apply {
                                contentId = item.contentId
                                typeId = item.typeId
                            },
                            keyword = rowModel?.keyword ?: "",
                            toScreen = LogScreen.PLAYER,
                            referPath = ReferPathTracker.getReferPath(),
                            result = result,
                            row = rowIndex,
                            column = columnIndex
                        )
                    })
                    // A grid item whose typeProcess is BANNER opens the row's view-more screen
                    // instead of starting playback.
                    if (item.typeProcess == ProcessType.BANNER.value) {
                        if (rowModel != null) {
                            ViewMoreNavigator.processViewMore(activity(), rowModel, this.moduleServiceId, serviceCode)
                        }
                    }

                    else {
                        PlaybackNavigator.playContentByTypeProcess(
                            activity() as MainActivity,
                            item.apply {
                                // Stamps this fragment's module id onto the item itself before
                                // playback. The item in the row list is changed too.
                                this.moduleServiceId = this@VodHomeFragment.moduleServiceId
                            },
                            ScreenReferModel(
                                refer = rowModel?.keyword ?: "",
                                row = rowIndex,
                                col = columnIndex,
                                source = logBHScreen.name,
                                contentId = item.contentId
                            )
                        )

                    }
                }
            },
            showMenuLeftListener = {menuLeftController.showMenuLeftVodHome()}
        )
    }

    /**
     * Clears the saved view after use, so a later resume without a new pause does not pull focus
     * back to it.
     */
    private fun restoreFocus(){
        lastFocusedView?.requestFocus()
        lastFocusedView = null
    }

    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType == LoadingType.ProgressBar) {hideProgressBar()}
        else if (loadingType == LoadingType.Dialog) dismissLoadingView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates and runs setupView. Later calls hand back the same root
        // view.
        if (_binding == null) {
            _binding = FragmentVodHomeWithBannerBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val focusedView = activity().currentFocus
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Left from the banner's play button opens the left menu instead of moving focus.
                if (focusedView?.id == R.id.button_play){
                    menuLeftController.showMenuLeftVodHome()
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (focusedView?.id == R.id.button_play || focusedView?.id == R.id.button_next || focusedView?.id == R.id.button_prev){
                    // Posted so the grid takes focus after the current key event finishes. The
                    // event is consumed, so the default down move does not also run.
                    binding.rv.post { requestFirstRowFocus() }
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up from any banner button is consumed, so focus stays inside the banner.
                if (focusedView?.id == R.id.button_play || focusedView?.id == R.id.button_next || focusedView?.id == R.id.button_prev){
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        // Remembers focus before leaving so onResumeOrStart can put it back.
        lastFocusedView = activity().currentFocus
        binding.bannerView.pause()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        binding.bannerView.resume()
        // Posted so focus is restored after the resume work, once the view can take focus again.
        mHandler.post{
            restoreFocus()
        }
        if (!isFirst()) {
            checkAndShowAnimation(0L)
            if (AppConfig.requireReloadChannelHomePage) {
                // The flag is reset before the request, so one request to reload brings one
                // reload. When no reload is needed, only the survey and notification check runs.
                AppConfig.requireReloadChannelHomePage = false
                if (moduleServiceId == ServiceType3.CHANNEL.value) {
                    presenter.getChannelHome(typeId,moduleServiceId, apiUrl, paramsApi)
                } else {
                    presenter.getHome(typeId, moduleServiceId, apiUrl, paramsApi)
                }
            } else checkSurveyAndNotification()
        }
    }

    override fun onSuccess(data: HomeVodModelV3) {
        adInfo = data.adInfo //lấy ads của home page

        // A null or empty category list goes to onDataNull. The banner, rows and watching request
        // are then skipped.
        if (data.data?.dataCate.isNullOrEmpty()) onDataNull()
        else {
            menuLeftController.loadIconMenuLeftVodHome(data.data?.menuLeft ?: arrayListOf())
            data.data!!.dataCate.forEach {
                // Adds a trailing View_More cell to each row that has items and viewMore == 1. It
                // takes the row's posterLayout so it matches the size of the other posters.
                if (it.data != null && it.viewMore == 1) {
                    val contentViewMoreModel = ContentModel("View_More").apply {
                        isViewMore = true
                        posterLayout = it.posterLayout
                    }
                    it.data!!.add(contentViewMoreModel)
                }
            }
            // vodRows is cleared and refilled on each load, so watchingRowIndex addresses the
            // rows of the latest response.
            vodRows.clear()
            vodRows.addAll(data.data!!.dataCate)
            setupBanner(data.data!!.banner)
            bindRows(data.data!!.dataCate)
            // Finds the watching row in this response. For example, if the third category has the
            // WATCHING_IN_SERVICE code, the index is 2 and the watching list is requested. If no
            // row matches, the index is -1 and nothing is requested.
            watchingRowIndex = data.data!!.dataCate
                .findIndex { it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING_IN_SERVICE.value }
            if (watchingRowIndex > -1) {
                presenter.getWatching(moduleServiceId)
            }
            checkSurveyAndNotification()
            checkAndShowAnimation(0L)
        }
    }

    override fun onWatching(data: List<VodRowModel>) {
        if (data.isEmpty()) return
        val newWatching = data
            .find { it.dataLink?.shortcutTypeCode == NavigationTarget.WATCHING.value }
        // An empty watching list leaves the existing row as it is.
        if (watchingRowIndex > -1 && newWatching != null && !newWatching.data.isNullOrEmpty()) {
            vodRows[watchingRowIndex].apply row@{
                val newData = arrayListOf<ContentModel>()
                newData.addAll(newWatching.data ?: arrayListOf())
                // The row's data is replaced, so the View_More cell that onSuccess added is lost.
                // It is added again here when the row has viewMore == 1.
                if (viewMore == 1) {
                    val viewMoreModel = ContentModel("View_More").apply {
                        isViewMore = true
                        posterLayout = this@row.posterLayout
                    }
                    newData.add(viewMoreModel)
                }
                this.data = newData
            }
            // Only the watching row is redrawn. This relies on the adapter holding the same row
            // object that was changed in vodRows.
            adapter.notifyItemChanged(watchingRowIndex)
        }
    }

    fun setupView() = with(binding) {
        videoWrapperView.setPlayerType("exo")
        val width = resources.displayMetrics.widthPixels
        // The banner takes 38% of the screen width, using integer division. For example, 1920 px
        // gives 72960 / 100 = 729 px.
        bannerView.layoutParams.width = (width * 38) / 100
        bannerView.setVideoWrapperView(videoWrapperView)
        rv.setAdapter(adapter)

        menuLeftController.setupWith(binding.groupMenuLeft)

        setupGridView()

        // CHANNEL modules load through getChannelHome. Every other module uses getHome.
        if (moduleServiceId == ServiceType3.CHANNEL.value) presenter.getChannelHome(typeId, moduleServiceId, apiUrl, paramsApi)
        else presenter.getHome(typeId, moduleServiceId, apiUrl, paramsApi) //VOD
    }

    //=============progressbar=========================================
    override fun showLoading(loadingType: LoadingType) {
        // Only ProgressBar and Dialog loading types change anything. Any other type is ignored.
        if (loadingType == LoadingType.ProgressBar) {showProgressBar()}
        else if (loadingType == LoadingType.Dialog) showLoadingView()
    }

    //========================banner=====================
    fun setupBanner(data: BannerModel?) {
        // INVISIBLE keeps the banner's space in the layout. The grid's up-focus rule checks for
        // VISIBLE, so a hidden banner never receives focus.
        if (data == null || data.data.isNullOrEmpty()){ //nếu không có banner thì ẩn
            binding.bannerView.visibility = View.INVISIBLE
            return
        }
        binding.bannerView.apply {
            setData(data, adInfo)
            initialize()
            setAdListener {
            }
            // Turns the button name from the banner into a log action. Only button_play logs the
            // content and sends toScreen PLAYER.
            setCallbackForLogBehaviour { button: String, contentModel: ContentModel? ->
                when (button){
                    "button_play" -> this@VodHomeFragment.submitLogBehaviourWithAction(LogBehaviourAction.WATCH_NOW, property = LogBehaviourItem().apply {
                        contentId = contentModel?.contentId ?: ""
                        typeId = contentModel?.typeId ?: ""
                    }, toScreen = LogScreen.PLAYER)
                    "button_next" ->  this.submitLogBehaviourWithAction(LogBehaviourAction.NEXT)
                    "button_previous" ->  this.submitLogBehaviourWithAction(LogBehaviourAction.PREVIOUS)
                    else -> this.submitLogBehaviourWithAction(LogBehaviourAction.UNKNOWN)
                }
            }
            setOnPlayClickListener { item, index ->
                if ((item.linkableId ?: 0) > 0 && item.dataLink != null){
                    ViewMoreNavigator.processViewMoreLinkable(activity(), item.cateNodeType, item.dataLink!!)
                    return@setOnPlayClickListener
                }

                // Banner playback reports row 0 and the banner index as its column.
                PlaybackNavigator.playContentByTypeProcess(
                    requireActivity() as MainActivity,
                    item,
                    ScreenReferModel("Danh sách banner", 0, index))
            }
            setData(data, adInfo)
            run()
        }
    }

    //=========================gridview=========================================
    fun setupGridView() = with(binding.rv) {
        // Aligns selected rows to the grid edges with no offset, so scrolling lines the rows up
        // with the top edge.
        windowAlignment        = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
        windowAlignmentOffset  = 0
        windowAlignmentOffsetPercent = 0f
        setItemAlignmentOffsetPercent(0f)
        binding.rv.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener{
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                // Moving up from the first row jumps to the banner's play button, but only when
                // the banner is shown. The focus request is posted so it runs after the grid's own
                // focus handling.
                if (view.selectedPosition == 0 && direction == View.FOCUS_UP && binding.bannerView.visibility == View.VISIBLE){
                    mHandler.post {
                        binding.bannerView.findViewById<LinearLayoutCompat>(R.id.button_play).requestFocus()
                    }
                    return true
                } else if (direction == View.FOCUS_DOWN && view.selectedPosition == view.adapter!!.itemCount - 1){
                    binding.rv.smoothScrollToPosition(0)
                    return true
                }
                return false
            }
        })
    }

    /**
     * list must not be empty, because last() throws on an empty list. onSuccess only calls this
     * after checking that the categories are not empty.
     */
    fun bindRows(list: List<VodRowModel>) {
        adapter.submitList(list)
        // Posted so the first row is selected after the submitted list has been laid out.
        binding.rv.post { requestFirstRowFocusDelayed() }
        val vodRowLast = list.last()
        // The bottom padding follows the poster layout of the last row.
        setPaddingRv(binding.rv, vodRowLast.posterLayout)
    }

    /** Lấy ra View Banner */
    fun getBannerView(): BannerVodHomeView = binding.bannerView

    /** Focus dòng đầu tiên */
    private fun requestFirstRowFocusDelayed() {
        binding.rv.requestFocus()
        binding.rv.setSelectedPosition(0)
    }

    private fun requestFirstRowFocus() {
        binding.rv.requestFocus()
        binding.rv.setSelectedPosition(0)
    }

    /**
     * Including the module id gives each module's home screen its own tag.
     */
    override fun getTagName(): String = "VodHomeFragment-$moduleServiceId"

    fun hideProgressBar(){
        // The header view serves as this screen's progress indicator.
        binding.headerView.root.visibility = View.GONE
    }

    fun showProgressBar(){
        binding.headerView.root.visibility = View.VISIBLE
    }

    /**
     * Throws if used before onCreateView has set _binding.
     */
    val binding get() = _binding!!

}
