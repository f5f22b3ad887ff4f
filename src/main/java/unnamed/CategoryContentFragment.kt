/*
 * Shows one category's content, or a fixed list (channels, watching, watched, watch later, more
 * recommendations), as a grid driven by focus. The screen can also have a banner row, a header
 * search entry and, for category trees, a horizontal category selector. A factory builder stores
 * the mode in the arguments, onCreate copies the ids into fields, and onCreateView builds the view
 * once. setupView then wires focus handling and calls loadInitialData, which picks one presenter
 * request from those arguments. Presenter callbacks (onCategories, onSuccess, onChannelList,
 * onGetTvcBanner) fill the adapters, and submitContent appends pages that onContentChildSelected
 * requests as the selection nears the end. Paging state and the category indices are shared by
 * click handlers and callbacks, so resetPagingAndAdapter must run before a category is loaded
 * again from page one.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.toContentModel
import vn.brivinia.mytvb2c.common.toVodRowModel
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.DataLink
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.RequireReloadComingSoonPage
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.views.main.MainActivity
import java.util.concurrent.Callable
import kotlin.math.ceil

class CategoryContentFragment : InjectableVodGridFragment<ChannelService>(), CategoryContentView {

    /**
     * Must be set before onCreate runs, since onCreate passes both repositories to the presenter;
     * reading a lateinit property before assignment throws.
     */
    lateinit var vodRepository: HomeRepository
    lateinit var comingSoonRepository: ComingSoonRepository

    /**
     * Created once in onCreateView and kept afterwards, so later calls reuse the same views; every
     * binding!! access assumes onCreateView has already run.
     */
    private var binding: FragmentCategoryContentBinding? = null

    /**
     * Page last requested by the paging path, reset to 1 by resetPagingAndAdapter. Several
     * callbacks treat page 1 as a fresh list: logo, title, active category mark and survey check.
     */
    private var currentPage = 1
    /**
     * Position in the adapter's reversed category list that updateActiveCate marks as checked.
     */
    private  var activeCategoryIndex = 0
    /**
     * Index into categories in server order; getData reads the category to load from it.
     */
    private var selectedCategoryIndex = 0
    /**
     * True only when the last submitted page was full. It is cleared as soon as a next-page load
     * starts, so later selection events do not request the same page again.
     */
    private var hasMorePages = false

    /**
     * Read once in setupContentGrid; when false, the grid never triggers paging.
     */
    private var listenToChildSelection = true
    /**
     * Categories in the order received; the adapter shows a reversed copy.
     */
    private  val categories = mutableListOf<CategoryModel>()

    /**
     * Null means the next submitContent call builds a new adapter and replaces the grid's list;
     * non-null means the incoming page is appended to the current items.
     */
    private var contentAdapter: ContentAdapter2? = null

    /**
     * Becomes false after the first poster click; from then on each click replaces the previous
     * refer path entry instead of stacking another one.
     */
    private var firstReferLog = true
    /**
     * View that held focus when the screen paused; restored once on resume and then cleared.
     */
    private var savedFocusView: View? = null


    /**
     * Each builder stores its mode in the arguments bundle, and loadInitialData, the logging
     * methods and the getters read those keys later. A key renamed here must also be renamed at
     * every call that reads it.
     */
    companion object Factory {

        /**
         * Builds a category screen from a row model. Unlike the list builders, it takes
         * cate_node_type from the row, so a value of "1" leads to the category selector and a
         * category request.
         */
        fun newInstance(
            item: VodRowModel,
            serviceId: String = "",
            moduleServiceId: String = "",
            serviceCode: String = "",
            templateId: String = "",
            keywordScreen: String = "",
            model: ScreenReferModel? = null
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putString("cate_name", item.cateName)
            bundle.putString("cate_id", item.cateId)
            bundle.putString("type_id", item.typeId)
            bundle.putString("cate_node_type", item.cateNodeType)

            bundle.putString("service_id", serviceId)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)

            bundle.putInt("poster_layout", item.posterLayout)
            bundle.putString("template_id", templateId)

            bundle.putString("keyword_screen", keywordScreen)
            bundle.putParcelable("data_link", item.dataLink)
            bundle.putParcelable("data_screen_refer", model)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * Each list builder below sets cate_node_type to "2", which makes setupCategoryOrList show
         * a title instead of the category row. Each also sets one boolean flag that selects the
         * request made in loadInitialData.
         */
        fun newInstanceForWatched(
            cateName: String,
            posterLayout: Int,
            moduleServiceId: String,
            serviceCode: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_watched", true)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("poster_layout", posterLayout)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * The is_watching flag selects getRecommendContentWatchingAll and the "watching-home" log
         * keyword.
         */
        fun newInstanceForWatching(
            cateName: String,
            posterLayout: Int,
            moduleServiceId: String,
            serviceCode: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_watching", true)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("poster_layout", posterLayout)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * The is_watching_in_service flag requests watching content limited to this screen's
         * module service id.
         */
        fun newInstanceForWatchingInService(
            cateName: String,
            posterLayout: Int,
            moduleServiceId: String,
            serviceCode: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_watching_in_service", true)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("poster_layout", posterLayout)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * Watch later also fixes the log screen and makes a coming-soon toggle reload the whole
         * list; the defaults let callers pass only the name.
         */
        fun newInstanceForWatchLater(
            cateName: String,
            posterLayout: Int = 0,
            moduleServiceId: String = "",
            serviceCode: String = ""
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_watch_later", true)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putInt("poster_layout", posterLayout)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * Sets cate_id so loadInitialData can read the cached channel list for that id, and forces
         * the channel poster layout.
         */
        fun newInstanceForChannel(
            cateName: String,
            cateId: String,
            moduleServiceId: String,
            serviceCode: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_list_channel", true)
            bundle.putString("cate_id", cateId)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putInt("poster_layout", SectionType.CHANNEL.value)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * Loads through getChannelMyList; the flag also gives the "my-list" log keyword.
         */
        fun newInstanceForMyListChannel(
            cateName: String,
            moduleServiceId: String,
            serviceCode: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_my_list_channel", true)
            bundle.putBoolean("is_my_list_channel", true)
            bundle.putString("cate_name", cateName)
            bundle.putInt("poster_layout", SectionType.CHANNEL.value)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putString("cate_node_type", "2")
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }

        /**
         * rule_id is passed to getMoreRecommendContent, and show_title turns poster titles on
         * regardless of the response.
         */
        fun newInstanceForMoreRecommend(
            cateName: String,
            posterLayout: Int,
            moduleServiceId: String,
            serviceCode: String,
            ruleId: String,
            showTitle: Boolean,
            keywordScreen: String
        ): CategoryContentFragment {
            val clrvAdapter = CategoryContentFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_more_recommend", true)
            bundle.putString("cate_node_type", "2")
            bundle.putString("cate_name", cateName)
            bundle.putInt("poster_layout", posterLayout)
            bundle.putString("module_service_id", moduleServiceId)
            bundle.putString("service_code", serviceCode)
            bundle.putString("rule_id", ruleId)
            bundle.putBoolean("show_title", showTitle)
            bundle.putString("keyword_screen", keywordScreen)
            clrvAdapter.arguments = bundle
            return clrvAdapter
        }
    }

    /**
     * Watch later has a fixed log screen; every other mode derives it from the module service id.
     */
    override fun getLogBHScreen(): LogScreen = if (getBooleanInArguments("is_watch_later")) LogScreen.WATCH_LATER_LIST else LogScreenResolver.provideLogBehaviourScreenNameByModuleServiceIdListVod(getModuleServiceId())

    /**
     * Only the first matching flag in the order below sets the keyword. Modes without one of these
     * flags, such as watched or more-recommend, use the keyword_screen argument.
     */
    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem {
            val item = LogBehaviourItem()
            item.typeId = getTypeId()
            item.serviceCode = serviceCode
            item.moduleId = getModuleServiceId()
            item.keyword = when {
                getBooleanInArguments("is_watch_later") -> "watch-later"
                getBooleanInArguments("is_watching") -> "watching-home"
                getBooleanInArguments("is_watching_in_service") -> "watching-service"
                getBooleanInArguments("is_my_list_channel") -> "my-list"
                else -> getStringInArguments("keyword_screen")
            }
            item.referPath = ReferPathTracker.getReferPath()
            return item
        }


    /**
     * Lazy, so the adapter is built only when showCategoryList first needs it. The click handler
     * maps the adapter position back to the server-order index, because the adapter holds a
     * reversed list, then restarts paging and loads page one of that category.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(activity()) { _, position, item: CategoryModel ->
            submitLogBehaviourWithAction(
                LogBehaviourAction.CATEGORY,
                LogBehaviourItem().apply {
                    cateId = item.cateId
                }
            )
            // Example: with 5 categories, clicking adapter position 1 selects categories[3].
            selectedCategoryIndex = categories.size - 1 - position
            activeCategoryIndex = position

            // Dropping the adapter makes submitContent build a fresh one, instead of appending the
            // new category's items to the old ones.
            resetPagingAndAdapter()
            getData(1)
        }
    }

    /**
     * Banners whose cateNodeType is "6" start playback directly; any other banner opens the
     * view-more screen for its converted row. A missing banner id is logged as "0".
     */
    private val bannerAdapter by lazy {
        BannerAdapter(activity()) { item: TvcBannerModel.Banner.Data ->
            submitLogBehaviourTvcBanner(
                LogBehaviourAction.VIEW,
                (item.bannerId ?: 0).toString()
            )
            if (item.cateNodeType == "6") {
                PlaybackNavigator.playContentByTypeProcess(
                    activity() as MainActivity,
                    item.toContentModel()
                )

            } else {
                ViewMoreNavigator.processViewMore(
                    activity(),
                    item.toVodRowModel(),
                    getModuleServiceId()
                )
            }
        }
    }

    /**
     * Copies the ids from the arguments into mutable fields before the view exists;
     * loadInitialData and getData later read and may overwrite those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed object is not kept here; later calls go through presenter, which this
        // class does not declare.
        ContentPresenter2(this, vodRepository, comingSoonRepository)
        cateId = getCateId()
        cateNodeType = getCateNodeType()
        typeId = getTypeId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Building only while binding is null means setupView, and with it the initial data load,
        // runs once per fragment instance; a recreated view gets the same root back.
        if (binding == null) {
            binding = FragmentCategoryContentBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    /**
     * loadInitialData comes last so the views and listeners it may touch already exist; in the
     * cached-channel branches it submits content before returning.
     */
    fun setupView() {
        setupHeaderClick()
        setupCategoryOrList()
        setupContentGrid()
        setupBannerFocus()
        loadInitialData()
    }

    private fun setupHeaderClick() {
        binding!!.headerSearch.root.setOnClickListener { v: View -> this.onSearchClick(v) }
    }

    /**
     * Node type "2", which every list builder sets, or the channel module shows a plain title; any
     * other node type shows the category selector.
     */
    private fun setupCategoryOrList() {
        val serviceType = getModuleServiceId()
        val categoryNodeType = getCateNodeType()
        if (categoryNodeType == "2" || serviceType == ServiceType3.CHANNEL.value) {
            setCategoryTitle()
        } else {
            showCategoryList()
        }
    }

    /**
     * An empty title falls back to the cate_name argument; onSuccess calls this with the server's
     * name for node type "2".
     */
    fun setCategoryTitle(title: String = "") {
        val finalTitle = title.ifEmpty { getStringInArguments("cate_name") }
        binding!!.rvCategory.visibility = View.GONE
        binding!!.tvTitle.visibility = View.VISIBLE
        binding!!.tvTitle.text = finalTitle
    }

    private fun showCategoryList() {
        binding!!.tvTitle.visibility = View.GONE
        binding!!.rvCategory.visibility = View.VISIBLE
        binding!!.rvCategory.adapter = categoryAdapter

        binding!!.rvCategory.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(
                view: CustomHorizontalGridView,
                direction: Int
            ): Boolean {
                // categories are shown in reverse order, so the last item sits at the left edge
                if (direction == View.FOCUS_LEFT && view.selectedPosition == view.adapter!!.itemCount - 1) {
                    binding!!.headerSearch.root.requestFocus()
                    return true
                }

                // Down from any category moves focus to the content grid.
                if (direction == View.FOCUS_DOWN) {
                    binding!!.rvContent.requestFocus()
                    return true
                }
                // Returning false lets the grid handle the other directions itself.
                return false
            }

        })
    }

    /**
     * The column count must match columns, because paging and top-row detection divide positions
     * by the same value.
     */
    private fun setupContentGrid() {
        val grid =  binding!!.rvContent
        grid.setNumColumns(columns)
        if (listenToChildSelection) {
            grid.setOnChildSelectedListener { parent, _, position, _ ->
                onContentChildSelected(parent, position)
            }
        }
        grid.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(
                view: CustomVerticalGridView,
                direction: Int
            ): Boolean {
                // Only the top row leaves the grid upward; handleTopNavigation decides where focus
                // goes.
                if (direction == View.FOCUS_UP) {
                    val selected = view.selectedPosition
                    return handleTopNavigation(selected)
                }
                return false
            }

        })
        // Spacing comes from sdp dimensions, so it scales with the screen size.
        val hSpacing = grid.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
        val vSpacing = grid.resources.getDimension(com.intuit.sdp.R.dimen._11sdp).toInt()
        grid.horizontalSpacing = hSpacing
        grid.verticalSpacing = vSpacing
    }

    /**
     * Example with 48 items and 5 columns: totalRows is 10, and the load starts when (position +
     * 1) / 5 equals 7, which is positions 34 to 38. Only that exact distance of three rows
     * triggers, and hasMorePages is cleared right away, so one request goes out until the next
     * full page arrives.
     */
    private fun onContentChildSelected(parent: ViewGroup, position: Int) {
        if (!hasMorePages) return

        val itemCount = contentAdapter?.itemCount ?: 0
        val columnCount = columns
        // Rounds up so a partly filled last row still counts; 49 items in 5 columns give 10 rows.
        val totalRows = ceil(itemCount / columnCount.toDouble()).toInt()
        val selectedRow = (position+1) / columnCount
        Logger2.d(debugTag, "total row $totalRows \t index row $selectedRow")

        // load the next page when the selection is three rows away from the end
        if (totalRows > 0 && selectedRow > 0 && totalRows - selectedRow == 3 ) {
            Logger2.d(debugTag, "begin load more with page $currentPage ----------------")
            // currentPage is raised before the request, so onSuccess and submitContent for this
            // page do not treat it as page one.
            currentPage++
            hasMorePages = false
            getData(currentPage)

        }
    }
    /**
     * Up goes to the category row when it is shown, otherwise to the header search; down goes to
     * the content grid. The requests are posted so they run after the current key handling
     * returns.
     */
    private fun setupBannerFocus() {
        binding!!.rvBanner.setOnFocusDirectionListener { _, direction ->
            when (direction) {
                View.FOCUS_UP -> {
                    if (binding!!.rvCategory.visibility == View.VISIBLE) {
                        mHandler.post { binding!!.rvCategory.requestFocus() }
                    } else {
                        mHandler.post { binding!!.headerSearch.root.requestFocus() }
                    }
                    true
                }

                View.FOCUS_DOWN -> {
                    mHandler.post { binding!!.rvContent.requestFocus() }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Example with 5 columns: index 4 is row 0 and moves focus out; index 5 is row 1 and returns
     * false, so the grid moves within itself. Targets are tried in order: the category row if it
     * has items, the banner if visible, then the header search.
     */
    private fun handleTopNavigation(selectedIndex: Int): Boolean {
        val row = selectedIndex / columns
        if (row == 0) {
            when {
                categoryAdapter.itemCount > 0 -> mHandler.post { focusCategoryList() }
                binding!!.rvBanner.isVisible -> mHandler.post { focusBannerRow() }
                else -> mHandler.post { focusHeaderSearch() }
            }
            return true
        }
        return false
    }

    /**
     * Posted after the first page is submitted, so focus starts on the first poster.
     */
    private fun focusFirstContent() {
        binding!!.rvContent.requestFocus()
        binding!!.rvContent.selectedPosition = 0
    }

    /**
     * Selects the checked category, or position 0 when none is checked.
     */
    private fun focusCategoryList() {
        binding!!.rvCategory.requestFocus()
        binding!!.rvCategory.selectedPosition = getFocusedCategoryIndex()
    }

    private fun focusBannerRow() {
        binding!!.rvBanner.requestFocus()
    }

    private fun focusHeaderSearch() {
        binding!!.headerSearch.root.requestFocus()
    }

    /**
     * Load initial data depending on arguments (channel list, watching, watched, categories etc.)
     */
    private fun loadInitialData() {

        // Channel-list mode requests the banner and hides the header search. It then either asks
        // for the my-list channels (cate id "-11") or shows the cached channels for this id.
        if (getBooleanInArguments("is_list_channel")) {
            presenter.getTvcBanner("18", getTypeId(), getModuleServiceId())
            setHeaderVisibility(View.GONE)
            val id = getCateId()
            if (id == "-11") {
                presenter.getChannelMyList(getModuleServiceId())
            } else {
                hideProgressBar()
                val channels = mutableListOf<ContentModel>().apply {
                    addAll(ChannelManager.getChannelList(id))
                }
                // An empty cache triggers a full channel request; onChannelList then stores the
                // result and filters it by cateId.
                if (channels.isEmpty()) {
                    presenter.getChannelList()
                } else {
                    // Channels are sorted with a comparator built from the same category id before
                    // they are submitted.
                    channels.sortWith(ListOrderComparator(id))
                    submitContent(channels)
                }
            }
        } else if (getBooleanInArguments("is_my_list_channel") || getCateId() == "-11") {
            presenter.getTvcBanner("18", getTypeId(), getModuleServiceId())
            setHeaderVisibility(View.GONE)
            presenter.getChannelMyList(getModuleServiceId())

        } else {
            // Channel module: cate id "0" loads favourites, "-11" loads the my list, and any other
            // id is read from the channel cache and sorted by it.
            if (getModuleServiceId() == ServiceType3.CHANNEL.value) {
                presenter.getTvcBanner("18", getTypeId(), getModuleServiceId())
                setHeaderVisibility(View.GONE)
                when (cateId) {
                    "0" -> presenter.getChannelFavList(getModuleServiceId())
                    "-11" -> presenter.getChannelMyList(getModuleServiceId())
                    else -> {
                        hideProgressBar()
                        val channels = mutableListOf<ContentModel>().apply {
                            addAll(ChannelManager.getChannelList(cateId))
                            sortWith(ListOrderComparator(cateId))
                        }
                        submitContent(channels)
                    }
                }
            } else {

                // Non-channel screens request banner "17". The list flags are then checked in
                // order, and the first match issues its request and returns, which skips category
                // handling.
                presenter.getTvcBanner("17", getTypeId(), getModuleServiceId())
                when {
                    getBooleanInArguments("is_watching") -> {
                        presenter.getRecommendContentWatchingAll(posterLayout)
                        return
                    }

                    getBooleanInArguments("is_watched") -> {
                        presenter.getRecommendContentWatchedAll(posterLayout)
                        return
                    }

                    getBooleanInArguments("is_watching_in_service") -> {
                        presenter.getRecommendContentWatchingInService(
                            getModuleServiceId()
                        )
                        return
                    }

                    getBooleanInArguments("is_watch_later") -> {
                        presenter.getRecommendContentWatchLater()
                        return
                    }


                    getBooleanInArguments("is_more_recommend") -> {
                        val ruleId = getStringInArguments("rule_id")
                        presenter.getMoreRecommendContent(ruleId)
                        return
                    }
                }

                // Node type "1" first fetches the category list; onCategories then selects the
                // first category and loads its page one.
                if (cateNodeType == "1") {
                    presenter.getCategories(
                        cateId,
                        typeId,
                        dataLink?.apiCateUrl ?: "",
                        dataLink?.paramsCate ?: ""
                    )
                } else {
                    // Otherwise a cate_id inside paramsList overrides the id from the arguments.
                    // Example: "a=1&cate_id=42" sets cateId to "42". "cate_id=" splits into two
                    // parts and sets it to an empty string. "cate_id=4=2" gives three parts and is
                    // ignored.
                    val paramsList = dataLink?.paramsList.orEmpty()
                    if (!TextUtils.isEmpty(paramsList)) {
                        val cateLink =
                            paramsList.split("&").find { it.startsWith("cate_id=") }
                        if (!cateLink.isNullOrEmpty()) {
                            val mCateId = cateLink.split("=")
                            if (mCateId.size == 2) {
                                cateId = mCateId[1]
                            }
                        }
                    }
                    getData(1)
                }
            }
        }
    }

    private fun getCateId(): String {
        return getStringInArguments("cate_id")
    }

    private fun getCateNodeType(): String {
        return getStringInArguments("cate_node_type")
    }

    /**
     * Read from the arguments on every access; null when no data link was passed, which the list
     * builders never pass.
     */
    private val dataLink: DataLink?
        get() = getParcelableByKey("data_link")

    fun getTypeId(): String {
        return getStringInArguments("type_id")
    }

    override fun getModuleServiceId(): String = getStringInArguments("module_service_id")

    /**
     * Falls back to the horizontal layout when the argument is missing.
     */
    val posterLayout: Int
        get() = getIntInArguments("poster_layout", SectionType.HORIZONTAL.value)

    val serviceCode: String
        get() = getStringInArguments("service_code")

    /**
     * Working copies of the argument ids. getData replaces cateId and typeId with the selected
     * category's values when the node type is "1", and poster-click logging uses the current
     * cateId.
     */
    private var cateId = ""
    private var cateNodeType = ""
    private var typeId = ""


    /**
     * With node type "1", all request fields come from the selected category. The call does
     * nothing while the index is outside categories, for example before any category has been
     * loaded. Otherwise it sends the fields set in onCreate or loadInitialData, with empty code,
     * parent and item node type.
     */
    fun getData(page: Int) {
        // Hides the no-data text before each request, so a stale message does not stay over new
        // results.
        binding!!.tvNoData.isVisible = false
        var parentId = ""
        var cateCode = ""
        var itemCateNodeType = ""
        var paramsList = dataLink?.paramsList ?: ""
        if (cateNodeType == "1") {
            if (selectedCategoryIndex !in categories.indices) return
            val item: CategoryModel = categories[selectedCategoryIndex]
            cateId = item.cateId
            typeId = item.typeId ?: ""
            cateCode = item.cateCode ?: ""
            itemCateNodeType = item.cateNodeType ?: ""
            parentId = item.parentId ?: ""
            paramsList = item.paramsList ?: ""
        }

        presenter.getList(
            cateId,
            typeId,
            cateCode,
            itemCateNodeType,
            parentId,
            posterLayout,
            page,
            getApiListUrl(),
            paramsList,
            getModuleServiceId()
        )
    }

    private fun getApiListUrl(): String {
        return dataLink?.apiListUrl ?: ""
    }

    private fun setHeaderVisibility(visibility: Int) {
        binding!!.headerSearch.root.visibility = visibility
    }

    /**
     * Fixed at 5 and shared by grid setup, paging math and top-row detection.
     */
    val columns: Int
        get() {
            return 5
        }

    private fun onSearchClick(view: View) {
        (activity() as MainActivity).startSearch()
    }


    /**
     * showTitle is fixed when the adapter is built, so later pages cannot change it until the
     * adapter is recreated.
     */
    private fun createContentAdapter(showTitle: Boolean): ContentAdapter2 {
        val activity: FragmentActivity = requireActivity()
        val keywordScreen = getStringInArguments("keyword_screen")

        return ContentAdapter2(
            activity,
            posterLayout,
            showTitle,
            keywordScreen,
            { _, clicked ->
                val item = clicked as ContentModel

                // From the second click on, the previous entry is removed first, so repeated
                // clicks on this screen keep a single refer path entry.
                if (!firstReferLog) {
                    ReferPathTracker.removeLastReferPath()
                }
                ReferPathTracker.addReferPathWithModuleCheck(
                    logBHScreen.name,
                    cateId,
                    LogBehaviourAction.POSTER.value
                )
                firstReferLog = false

                // The behaviour log is built inside the callback given to ApiUrlHolder.addLog, and
                // the value that callback receives is sent as the result.
                ApiUrlHolder.addLog { it ->
                    submitLogBehaviourWithAction(
                        LogBehaviourAction.POSTER,
                        LogBehaviourItem().apply {
                            contentId = item.contentId
                            typeId = item.typeId
                            cateId = this@CategoryContentFragment.cateId
                            keyword =
                                this@CategoryContentFragment.getStringInArguments("keyword_screen")
                        },
                        toScreen = LogScreen.PLAYER,
                        referPath = ReferPathTracker.getReferPath(),
                        result = it
                    )
                }

                // Items with type id "79" go through the coming-soon check, which receives one
                // lambda that toggles the item's status and one that plays it.
                if (item.typeId == "79") {
                    ErrorCodeHelper.checkClickComingSoonItem(item, toggleStatusFunc = {
                        val status = ComingSoonStatus.find(item.isComingSoon)
                        val action = if (status == ComingSoonStatus.NONE) LogBehaviourAction.COMING_SOON_SET else LogBehaviourAction.COMING_SOON_REMOVE
                        submitLogBehaviourWithAction(
                            action,
                            property = LogBehaviourItem().apply {
                                contentId = item.contentId
                                typeId = item.typeId
                                comingSoonId = item.contentId
                            },
                            keyword = LogKeyword.COMING_SOON.value
                        )
                        if (getStringInArguments("cate_name")
                                .equals(resources.getString(R.string.text_list_saved))
                        ) {
                            Logger2.d("tammm", "tammmmmmmmmm " + Gson().toJson(item))
                            item.dataLink?.moduleId
                            // On the saved-list screen, the toggle opens the service with module
                            // service id "2028" instead of changing the status here; when that
                            // service is not found, a message is shown.
                            val serviceModel = ServiceNavigator.checkServiceExistWithModuleServiceId("2028")
                            if (null == serviceModel) {
                                val message = activity().getString(R.string.msg_feature_is_updating)
                                val positiveText = activity().getString(R.string.action_agree)
                                activity().showMessage(
                                    message,
                                    positiveText
                                )
                            } else {
                                ServiceNavigator.startService(
                                    activity(),
                                    serviceModel,
                                    contentModel = item
                                )
                            }
                        } else {
                            // Elsewhere the toggle asks the presenter to add when the item has no
                            // status and to remove otherwise; the reply arrives in
                            // onToggleComingSoon.
                            presenter.toggleComingSoon(
                                item.contentId,
                                item.typeId,
                                if (status == ComingSoonStatus.NONE) {
                                    ComingSoonAction.ADD
                                } else {
                                    ComingSoonAction.REMOVE
                                }
                            )
                        }
                    }, play = {
                        val mainActivity = activity() as MainActivity
                        item.moduleServiceId = getModuleServiceId()
                        PlaybackNavigator.playContentByTypeProcess(
                            mainActivity,
                            item,
                            ScreenReferModel(source = logBHScreen.name, contentId = item.contentId )
                        )
                    })
                } else {
                    // Items on the channel module get typeProcess 1 before playback, and every
                    // played item is tagged with this screen's module service id.
                    if (getModuleServiceId() == ServiceType3.CHANNEL.value) {
                        item.typeProcess = 1
                    }

                    val mainActivity = activity() as MainActivity
                    item.moduleServiceId = getModuleServiceId()
                    PlaybackNavigator.playContentByTypeProcess(
                        mainActivity,
                        item,
                        ScreenReferModel(source = logBHScreen.name, contentId = item.contentId )
                    )
                }
            },
            null
        )
    }

    /**
     * LoadingType.None leaves the progress bar unchanged.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) {
            hideProgressBar()
        }
    }

    /**
     * Any error with a code shows its message and closes the screen.
     */
    override fun onErrorWithResult(errorCode: Int, message: String) {
        showMessageAndFinish(message)
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    /**
     * Selection resets to the first category in server order, which the reversed adapter shows
     * last. The adapter gets a copy, so reversing it leaves categories in server order. Example: 4
     * categories give an active adapter position of 3.
     */
    override fun onCategories(data: MutableList<CategoryModel>) {
        categories.clear()
        categories.addAll(data)
        selectedCategoryIndex = 0
        categories[0].isChecked = true
        submitCategories(ArrayList(categories), data.size - 1 - selectedCategoryIndex)
        getData(1)
    }

    /**
     * Reverses the list passed in, so callers must hand over a copy. A negative index falls back
     * to the last position, which is also where the row's selection is placed.
     */
    private fun submitCategories(data: MutableList<CategoryModel>, seletedIndex: Int) {
        data.reverse()
        activeCategoryIndex = if (seletedIndex > -1) seletedIndex else data.size - 1
        categoryAdapter.submitList(data)
        binding!!.rvCategory.selectedPosition = data.size - 1
    }

    /**
     * Returns the adapter position of the first checked category, or 0 when none is checked.
     */
    private fun getFocusedCategoryIndex(): Int {
        val data = categoryAdapter.currentList
        val foundIndex = data.indexOfFirst { it.isChecked }
        return if (foundIndex > -1) foundIndex else 0
    }

    /**
     * Rebuilds the list from copied models in which only activeCategoryIndex is checked, so the
     * list handed to the adapter shares no models with the one it holds now.
     */
    fun updateActiveCate() {
        if (categoryAdapter.itemCount > 0 && activeCategoryIndex > -1) {
            val oldList = ArrayList(categoryAdapter.currentList)
            val newList = ArrayList<CategoryModel>(10)
            oldList.forEachIndexed { index: Int, categoryModel: CategoryModel ->
                val newModel = categoryModel.copy()
                newModel.isChecked = index == activeCategoryIndex
                newList.add(newModel)
            }
            categoryAdapter.submitList(newList)
        }
    }

    override fun showLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) {
            showProgressBar()
        }
    }

    override fun onDataNull() {
        val adapter = contentAdapter
        if (adapter == null || adapter.itemCount > 0) {
            binding!!.tvNoData.isVisible = true
            binding!!.tvNoData.text = getString(R.string.no_data)
        }
    }

    /**
     * The full list goes into ChannelManager first; only this category's channels are then shown,
     * in the comparator's order.
     */
    override fun onChannelList(data: MutableList<ContentModel>) {
        ChannelManager.setChannelList(data)
        val myChannels = mutableListOf<ContentModel>().apply {
            addAll(ChannelManager.getChannelList(cateId))
            sortWith(ListOrderComparator(cateId))
        }
        submitContent(myChannels)
    }



    /**
     * Only the first banner is used; nothing is shown when there is no banner or it has no items.
     */
    override fun onGetTvcBanner(data: TvcBannerModel) {
        val banners = listOfNotNull(data.banner)
        if (banners.isNullOrEmpty()) return
        val banner = banners.first()
        val dataList = banner.dataList
        if (dataList.isNullOrEmpty()) return

        // bannerSize holds two comma-separated numbers, and a height other than "268" rescales the
        // row. Example: "1920,500" gives 500 * 477 / 1920 = 124 with integer division. Any other
        // form keeps the current height.
        val bannerSize = banner.bannerSize.orEmpty()
        val sizeArr = bannerSize.split(",")
        if (sizeArr.size == 2) {
            val heightStr = sizeArr[1]
            if (heightStr != "268") {
                val finalHeight = heightStr.toInt() * 477 / sizeArr[0].toInt()

                // Posted, so the height is set in a later message on the banner view rather than
                // during this callback.
                binding!!.rvBanner.post {
                    applyBannerHeight(finalHeight)
                }
            }
        }

        binding!!.rvBanner.visibility = View.VISIBLE
        binding!!.rvBanner.adapter = bannerAdapter
        bannerAdapter.submitList(banner.dataList)
    }

    private fun applyBannerHeight(finalHeight: Int) {
        binding!!.rvBanner.layoutParams.height = finalHeight
    }

    /**
     * Logo and title come from page one only. For node type "2" the server name replaces the
     * argument title, unless the name is empty.
     */
    override fun onSuccess(data: ListVodModel) {
        if (currentPage == 1) {
            data.info?.let { info ->
                if (!TextUtils.isEmpty(info.logo)) {
                    info.logo?.let { loadImage(it, "", binding!!.logo) }
                }

                if (cateNodeType == "2") {
                    setCategoryTitle(info.name ?: "")
                }
            }
        }
        // Either the show_title argument or info.showTitle equal to "1" turns titles on.
        val showTitle =
            getBooleanInArguments("show_title") || (data.info?.showTitle ?: "") == "1"

        submitContent(data.data ?: ArrayList(), showTitle)
    }

    /**
     * Also used for cached and fetched channel lists, which never raise currentPage above 1.
     */
    private fun submitContent(data: MutableList<ContentModel>, showTitle: Boolean = false) {
        // On page one with the category row shown, the checked mark moves to activeCategoryIndex.
        if (currentPage == 1 && binding!!.rvCategory.isVisible) {
            updateActiveCate()
        }
        // a full page carries one extra item that only signals another page
        hasMorePages = data.size == "48".toInt() + 1

        // Example: 49 items arrive, the last one is dropped and 48 are shown with paging on; 30
        // items are all shown and paging stops. The list passed in is itself changed.
        if (hasMorePages ) {
            data.removeAt(data.size - 1)
        }

        // With no adapter yet, it is built, the grid is shown, and focus moves to the first item
        // in a posted call.
        if (contentAdapter == null) {
            contentAdapter = createContentAdapter(showTitle)
            binding!!.rvContent.adapter = contentAdapter
            binding!!.rvContent.visibility = View.VISIBLE
            binding!!.tvNoData.visibility = View.GONE
            contentAdapter!!.submitList(data)

            mHandler.post { focusFirstContent() }
        } else {
            // Later pages are appended by submitting a new list that holds the old items followed
            // by the new ones.
            val news = ArrayList<ContentModel>()
            val olds = contentAdapter!!.currentList
            news.addAll(olds)
            news.addAll(data)

           contentAdapter!!.submitList(news)
        }

        // Page one checks for a survey matching this category and screen type; the notification
        // group is checked only when no survey is shown.
        if (currentPage == 1) {
            val showSurvey = checkSurvey("2") { surveyList ->
                surveyList?.firstOrNull { it.cateId == getCateId() && it.typeId == getScreenTypeId() }
            }
            if (!showSurvey) {
                checkNotificationGroup()
            }
        }
    }

    /**
     * Does not clear the grid; the old adapter stays attached until submitContent replaces it with
     * a new one.
     */
    fun resetPagingAndAdapter() {
        currentPage = 1
        contentAdapter = null
    }


    /**
     * Updates the visible item and records the change in both AppConfig reload lists. In
     * watch-later mode it reloads the list, and in every mode it shows a confirmation dialog with
     * the add or remove message.
     */
    override fun onToggleComingSoon(
        comingSoonId: String,
        typeId: String,
        comingSoonAction: ComingSoonAction,
        notify: Boolean
    ) {
        val isComingSoon = if (comingSoonAction == ComingSoonAction.ADD) ComingSoonStatus.ADDED else ComingSoonStatus.NONE
        updateComingSoonState(comingSoonId, typeId, isComingSoon)
        AppConfig.requireReloadComingSoonPage2.add(RequireReloadComingSoonPage(comingSoonId, typeId, isComingSoon))
        AppConfig.requireReloadComingSoonPage.add(RequireReloadComingSoonPage(comingSoonId, typeId, isComingSoon))

        // The toggled item may leave or join the watch-later list, so the list is fetched again
        // into a new adapter.
        if (getBooleanInArguments("is_watch_later")) {
            contentAdapter = null
            presenter.getRecommendContentWatchLater()
        }

        if (isComingSoon == ComingSoonStatus.ADDED) {
            val content = getString(R.string.add_success_coming_soon)
            ComingSoonToastDialog.Factory().newInstance(content, 5)
                ?.show(this.childFragmentManager, "Notification")

        } else {
            val content = getString(R.string.remove_success_coming_soon)
            ComingSoonToastDialog.Factory().newInstance(content, 5)
                ?.show(this.childFragmentManager, "Notification")
        }
    }

    override fun onToggleComingSoonError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Matches on both content id and type id. The model in the current list is changed in place,
     * and only that position is redrawn. Nothing happens when there is no adapter or no match.
     */
    private fun updateComingSoonState(contentId: String, typeId: String, isComingSoon: ComingSoonStatus) {

        val index = contentAdapter?.currentList?.indexOfFirst { it.contentId == contentId && it.typeId == typeId }

        if (index != null && index > -1) {
            contentAdapter?.currentList?.get(index)?.isComingSoon = isComingSoon.value
            contentAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * The focus restore is posted, and the reload checks are skipped on the first start. A my-list
     * channel reload takes precedence over a content reload, and each flag is cleared so its
     * request runs once.
     */
    override fun onResumeOrStart() {
        super.onResumeOrStart()
        mHandler.post { restoreSavedFocus() }
        if (!isFirst()) {
            if (AppConfig.requireReloadMyListChannel) {
                AppConfig.requireReloadMyListChannel = false
                contentAdapter?.submitList(null)
                contentAdapter = null
                presenter.getChannelMyList(getModuleServiceId())

            } else if (AppConfig.requireReloadMyListContent) {
                contentAdapter?.submitList(null)
                contentAdapter = null
                AppConfig.requireReloadMyListContent = false
                presenter.getRecommendContentWatchLater()
            } else {
                val showSurvey = checkSurvey("2") { surveyList ->
                    surveyList?.firstOrNull { it.cateId == getCateId() && it.typeId == getScreenTypeId() }
                }
                if (!showSurvey) {
                    checkNotificationGroup()
                }
            }
        }
    }

    /**
     * Remembers the focused view so resume can put focus back where the user left it.
     */
    override fun onPauseOrStop() {
        super.onPauseOrStop()
        savedFocusView = activity().currentFocus
    }

    /**
     * Clearing the saved view keeps a later resume from pulling focus back to it again.
     */
    private fun restoreSavedFocus() {
        savedFocusView?.requestFocus()
        savedFocusView = null
    }

    /**
     * Drops the last refer path entry before the base class handles the back press.
     */
    override fun onBackPress(): Boolean {
        ReferPathTracker.removeLastReferPath()
        return super.onBackPress()
    }

    fun showProgressBar() {
        binding!!.progressBar.root.isVisible = true
    }

    fun hideProgressBar() {
        binding!!.progressBar.root.isVisible = false
    }

}
