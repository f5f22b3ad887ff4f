/*
 * Builds TV grid screens that show paged items in a vertical grid, with an optional horizontal
 * category row, a search entry and a logo. onCreateView inflates the binding once and runs
 * setupView, which wires search, the grid, its adapter and the category adapter. Subclasses supply
 * the adapter, fetch pages in getData and pass each result to updateData. updateData either fills
 * an empty grid or appends to the current list, and it sets canLoadMore from the size of the page.
 * checkLoadMore runs on child selection, advances page and calls getData again, while direction
 * listeners move focus between the grid, the category row and search.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.databinding.FragmentBaseGridSimpleBinding
import vn.brivinia.mytvb2c.views.main.MainActivity

abstract class BaseGridFragment<Clz, V : ViewDataBinding, P : BasePresenter> :
    PresenterFragment<P>() {

    /**
     * Kept across view recreation; reading binding before onCreateView has run throws.
     */
    private var _binding: V? = null
    val binding: V
        get() = _binding!!
    /**
     * One-based page counter: checkLoadMore advances it and resetPagingAndAdapter sets it back to
     * 1.
     */
    private var page = 1
    /**
     * Index in the reversed category list that updateActiveCate marks as checked; setupCate and
     * category clicks set it.
     */
    private var activeCateIndex = 0
    var indexCateSelected: Int = 0
    /**
     * updateData sets this when a page came back full. It is cleared while the next page is
     * requested, so further selection events do not request that page a second time.
     */
    var canLoadMore = false
    /**
     * Focused view captured on pause or stop and restored once on resume.
     */
    private var savedFocus: View? = null
    private val items = mutableListOf<Clz>()
    var adapter: ItemListAdapter<Clz, *>? = null
        private set

    /**
     * Overrides load the given page; calling super hides any earlier error text.
     */
    open fun getData(page: Int) {
        textErrorView.visibility = View.GONE
    }

    open fun onCateClicked(position: Int, item: CategoryModel) {
        submitLogBehaviourWithAction(
            LogBehaviourAction.CATEGORY,
            LogBehaviourItem().apply {
                cateId = item.cateId
            }
        )
    }

    abstract fun initializeAdapter(): ItemListAdapter<Clz, *>

    open fun getLayout() = R.layout.fragment_base_grid_simple

    open fun getMessageError(): String = getString(R.string.no_data)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the binding is kept, a recreated view reuses the same root and setupView runs
        // only once.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            setupView()
        }
        return binding.root
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        savedFocus = view?.findFocus()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        savedFocus?.requestFocus()
        savedFocus = null
        // On later resumes, checkSurvey gets a lookup that matches this screen's category and type
        // ids. The notification group is checked only when checkSurvey returns false, and
        // onResumeNotFirst runs in both cases.
        if (!isFirst()) {
            if (!checkSurvey("2") { list ->
                    list?.find {
                        it.cateId == getScreenCateId() && it.typeId == getScreenTypeId()
                    }
                }) {
                checkNotificationGroup()
            }
            onResumeNotFirst()
        }
    }

    /**
     * canLoadMore is left unchanged here; only updateData sets it again.
     */
    fun resetPagingAndAdapter() {
        page = 1
        adapter?.let {
            it.submitList(mutableListOf())
            it.notifyDataSetChanged()
        }
    }

    open fun setupView() {
        setupSearchClick()
        setupRecyclerView()
        setupAdapter()
        setupCateAdapter()
        setupCateLogo(getStringInArguments("logo", ""))
    }

    fun setupCateLogo(logo: String) {
        loadImage(logo, "", logoView)
    }

    private fun setupRecyclerView() {
        recyclerView.setNumColumns(columns)
        setItemSpacingRecyclerView()
        setVerticalSpacingRecyclerView()
        recyclerView.setHasFixedSize(true)
        // Paging is driven by selection changes, so when enableLoadMore is false this grid never
        // requests further pages.
        if (enableLoadMore()) {
            recyclerView.setOnChildSelectedListener { parent, view, position, id ->
                checkLoadMore(parent, view, position, id)
            }
        }
        setupFocusRecyclerView()
    }

    open fun setVerticalSpacingRecyclerView() {
        recyclerView.setVerticalSpacing(resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt())
    }

    open fun setItemSpacingRecyclerView() {
        // Channel posters get the 20sdp gap; every other layout uses 16sdp.
        recyclerView.setItemSpacing( if(posterLayout == SectionType.CHANNEL.value ) resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt()
                else resources.getDimension(com.intuit.sdp.R.dimen._16sdp).toInt())
    }

    open fun setupFocusRecyclerView() {
        recyclerView.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                // Returning true consumes the key so the grid does not move focus itself; false
                // leaves the default handling.
                return when (direction) {
                    View.FOCUS_LEFT -> {
                        return showMenuLeft(view.selectedPosition)
                    }

                    View.FOCUS_UP -> {
                        return setFocusUpRecyclerView(view.selectedPosition)
                    }

                    else -> false
                }
            }

        })
    }

    open fun setFocusUpRecyclerView(position: Int): Boolean {
        // Only the first row hands focus upward: with 4 columns, positions 0 to 3 give row 0.
        // Focus goes to the category row when it has items, otherwise to search, and in both cases
        // the follow-up runs through a post.
        if (position / columns == 0) {
            if (recyclerCateView.adapter != null && recyclerCateView.adapter!!.itemCount > 0) {
                recyclerCateView.requestFocus()
                mHandler.post { selectActiveCate() }
                return true
            } else {
                mHandler.post { requestSearchFocus() }
                return true
            }
        }
        return false
    }

    open fun setupFocusCateList() {
        recyclerCateView.setOnFocusDirectionListener(object :
            CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                return when (direction) {
                    View.FOCUS_LEFT -> {
                        // setupCate reverses the categories, so the last position holds the first
                        // category the caller passed; pressing left there moves to search.
                        if (view.selectedPosition == view.adapter!!.itemCount - 1) {
                            searchView.requestFocus()
                            return true
                        }
                        return false
                    }

                    View.FOCUS_RIGHT -> {
                        return false
                    }

                    View.FOCUS_DOWN -> {
                        recyclerView.requestFocus()
                        return true
                    }
                    else -> false
                }
            }
        })

    }

    fun setupAdapter() {
        adapter = initializeAdapter()
        recyclerView.adapter = adapter
    }

    private fun clearAdapterList() {
        // Throws if setupAdapter has not run yet.
        adapter!!.submitList(mutableListOf())
    }

    fun setupCateAdapter() {
        recyclerCateView.adapter =
            CategoryAdapter(activity()) { _, index, item ->
                val cateAdapter = recyclerCateView.adapter as CategoryAdapter
                // Maps the index back to the caller's order, because setupCate reversed the data:
                // with 5 categories, index 4 becomes position 0.
                val position2 = cateAdapter.currentList.size - 1 - index
                activeCateIndex = index
                // The grid is emptied before onCateClicked, so updateData treats the new
                // category's first page as a fresh fill.
                clearAdapterList()
                onCateClicked(position2, item)
            }
    }

    fun setupCate(data: MutableList<CategoryModel>, selectedIndex: Int) {
        // Reverses the caller's list in place.
        data.reverse()
        // selectedIndex is applied to the reversed order; a negative value picks the last
        // position, which holds the first category the caller passed.
        activeCateIndex = if (selectedIndex > -1) {
            selectedIndex
        } else {
            data.size - 1
        }
        cateNameView.visibility = View.GONE
        recyclerCateView.visibility = View.VISIBLE
        setupFocusCateList()
        val activeData = data
        (recyclerCateView.adapter as? CategoryAdapter)?.submitList(activeData)
        // The initial selection is always the last position, whatever activeCateIndex is.
        recyclerCateView.setSelectedPosition(data.size - 1)
    }

    fun updateActiveCate() {
        val adapter = recyclerCateView.adapter as CategoryAdapter
        // Each item is copied before isChecked is set, so the list the adapter already holds is
        // not mutated.
        if (adapter.itemCount > 0 && activeCateIndex > -1) {
            adapter.submitList(
                adapter.currentList.mapIndexed { index, item ->
                    item.copy().apply {
                        isChecked = index == activeCateIndex
                    }
                }
            )
        }
    }

    fun updateData(list: MutableList<Clz>?) {
        if (adapter == null) {
            // Without an adapter, or with an empty adapter and no new items, the error text
            // replaces the grid and search gets focus.
            return setMessageError(getMessageError(), false)
        }
        if (adapter!!.itemCount == 0 && list.isNullOrEmpty()) {
            return setMessageError(getMessageError(), false)
        }
        // Only the first page refreshes the checked category.
        if (page == 1 && recyclerCateView.visibility == View.VISIBLE) {
            updateActiveCate()
        }
        // A page with one item more than the page size means more pages exist; the extra item is dropped.
        canLoadMore = list != null && list.size == "48".toInt() + 1

        if (canLoadMore) {
            // For example, a list of 49 loses its 49th item and shows 48.
            list?.removeAt(list.size - 1)
        }
        // An empty adapter means a first fill: the list is submitted as it is, the grid takes
        // focus and the selection is reset to 0 in a post.
        if (adapter?.itemCount == 0) {
            recyclerView.visibility = View.VISIBLE
            textErrorView.visibility = View.GONE
            adapter?.submitList(list)
            recyclerView.requestFocus()
            mHandler.post {
                resetRecyclerSelection()
            }
        } else {
            // Later pages are appended into a new list built from the current items, so the
            // adapter's own list is left untouched.
            val newList = adapter?.currentList ?: mutableListOf()
            val realList = mutableListOf<Clz>().apply {
                addAll(newList)
                // A null list with a non-empty adapter adds nothing and keeps the current items.
                addAll(list.orEmpty())
            }
            adapter?.submitList(realList)
        }
        // Unlike the resume check, this lookup matches on cateSurveyModel rather than
        // getScreenCateId.
        if (page == 1 && !checkSurvey("2") { list ->
                list?.find {
                    it.cateId == cateSurveyModel &&
                        it.typeId == getScreenTypeId()
                }
            }) checkNotificationGroup()
    }

    private fun checkLoadMore(parent: ViewGroup?, view: View?, position: Int, id: Long) {
        Logger2.d(debugTag, "can load more $canLoadMore \t position $position \t total item ${adapter?.itemCount.toString()}")
        if (!canLoadMore) return
        val totalRows = getTotalRows()
        // cPosition is the row count up to and including the selection. With 4 columns and 48
        // items there are 12 rows, and selecting position 35 gives (35 + 1) / 4 = 9. Since 12 - 9
        // = 3, page 2 is requested.
        val cPosition = (position + 1) / columns
        // Load the next page once the selection is three rows before the end.
        if (totalRows > 0 && cPosition > 0 && (totalRows - cPosition) == 3) {
            Logger2.d(debugTag, "total row $totalRows \t index row $cPosition")
            Logger2.d(debugTag, "begin load more with page $page ----------------")
            val nextPage = ++page
            // Stays false until updateData receives another full page.
            canLoadMore = false
            getData(nextPage)
        }
    }

    private fun getTotalRows(): Int {
        // Rows round up: 49 items in 4 columns give 13 rows; a null adapter gives 0.
        return adapter?.itemCount?.toDouble()
            ?.div(columns)?.let { kotlin.math.ceil(it).toInt() } ?: 0
    }

    private fun resetRecyclerSelection() {
        recyclerView.setSelectedPosition(0)
    }

    open fun showMenuLeft(position: Int): Boolean {
        // The left key is consumed in the first column even when no kid menu is shown.
        if (position % columns == 0) {
            if (AccountProfileManager.isKid) {
                MenuLeftController.showMenuLeftKid()
            }
            return true
        }
        return false
    }

    private fun selectActiveCate() {
        recyclerCateView.setSelectedPosition(getCheckedCatePosition())
    }

    /**
     * Falls back to 0 when nothing is checked or the adapter is not a CategoryAdapter.
     */
    fun getCheckedCatePosition(): Int {
        (recyclerCateView.adapter as? CategoryAdapter)?.currentList?.forEachIndexed { index, model ->
            if (model.isChecked) return index
        }
        return 0
    }

    private fun requestSearchFocus() {
        searchView.requestFocus()
    }

    fun setupSearchClick() {
        searchView.setOnClickListener { onSearchClicked(it) }
    }

    private fun onSearchClicked(view: View) {
        startSearch()
    }

    open fun startSearch() { (activity() as MainActivity).startSearch() }

    fun hideProgressBar() {
        loadingView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    fun showProgressBar() {
        loadingView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * An empty message falls back to the no-data string. When search is not hidden, it gets focus
     * in a post.
     */
    fun setMessageError(message: String, isHideSearch: Boolean) {
        recyclerView.visibility = View.GONE
        textErrorView.visibility = View.VISIBLE
        textErrorView.text =
            if (TextUtils.isEmpty(message)) getString(R.string.no_data) else message
        if (isHideSearch) {
            searchView.visibility = View.GONE
        } else {
            mHandler.post { requestSearchFocusOnError() }
        }
    }

    private fun requestSearchFocusOnError() {
        searchView.requestFocus()
    }

    companion object {}

    /**
     * Focus and paging arithmetic divide by this value, so a zero would make the integer divisions
     * throw.
     */
    open val columns: Int
        get() {
            return 4
        }
    open val cateSurveyModel: String
        get() = ""
    /**
     * The default view getters cast binding to FragmentBaseGridSimpleBinding, so a subclass with a
     * different getLayout has to override each getter it uses.
     */
    open val loadingView: FrameLayout
        get() = (binding as FragmentBaseGridSimpleBinding).loadingProgress.loading
    open val logoView: CustomImageView
        get() = (binding as FragmentBaseGridSimpleBinding).logo
    open val cateNameView: CustomTextView
        get() = (binding as FragmentBaseGridSimpleBinding).cateNameSimple
    open val recyclerView: CustomVerticalGridView
        get() = (binding as FragmentBaseGridSimpleBinding).recycler
    open val recyclerCateView: CustomHorizontalGridView
        get() = (binding as FragmentBaseGridSimpleBinding).recyclerCate
    open val searchView: LinearLayoutCompat
        get() = (binding as FragmentBaseGridSimpleBinding).searchView.container
    open val textErrorView: CustomTextView
        get() = (binding as FragmentBaseGridSimpleBinding).textError
    /**
     * Read from the "poster_layout" argument, defaulting to the horizontal section type.
     */
    open val posterLayout: Int
        get() = getIntInArguments("poster_layout", SectionType.HORIZONTAL.value)
    open fun enableLoadMore() : Boolean = true

}
