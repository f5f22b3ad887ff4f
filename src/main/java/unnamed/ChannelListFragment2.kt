/*
 * Shows channels as a category bar plus a six-column grid, paged at eighteen channels per page.
 * Channels from ChannelManager are narrowed to the selected category into favoriteList, then
 * narrowed by the search keyword into filteredList. showChannelList sorts filteredList and shows
 * the first page. Category selection, keyboard search, presenter callbacks and resume all rebuild
 * the lists through filterChannels, so favoriteList must be set before it runs. Paging happens in
 * the grid's focus-direction listener when focus moves out of the first or last column.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.GridFocusHelper

import com.intuit.sdp.R.dimen

import java.util.ArrayList
import java.util.Locale

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.network.impl.ChannelRepositoryImpl

class ChannelListFragment2 : PresenterFragment<ChannelPresenter>(), ChannelView {
    private var binding : FragmentChannelListBinding? = null
    /**
     * Index into categoryList of the chosen category. showChannelList reads it for sorting, so it
     * must be a valid index whenever filteredList is non-empty.
     */
    private var selectedCategoryIndex = 0
    private lateinit var gridAdapter: ChannelGridAdapter


    /**
     * Snapshot of ChannelManager's channels taken at construction; it is refilled from
     * ChannelManager on every later resume.
     */
    private val channelList = ChannelManager.getChannelList().toMutableList()
    private val categoryList = ChannelManager.channelCateList.toMutableList()
    /**
     * Channels of the selected category, or the list passed to onChannelFavList; keyword search
     * filters from this list.
     */
    private val favoriteList = ArrayList<ContentModel>()
    /**
     * Keyword matches taken from favoriteList and sorted in place by showChannelList; each grid
     * page is a slice of this list.
     */
    private val filteredList = ArrayList<ContentModel>()

    private var hasNextPage = false
    private var hasPrevPage = false
    /**
     * One-based page shown in the grid. Page n covers filteredList indices (n-1)*18 up to n*18,
     * capped at the list size.
     */
    private var currentPage = 1

    /**
     * View that had focus when the fragment paused or stopped; it is restored once on the next
     * resume.
     */
    private var savedFocusView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelPresenter(this, ChannelRepositoryImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, so setupView and its listeners run only
        // once per fragment instance.
        if (binding == null){
            binding = FragmentChannelListBinding.inflate(inflater,container, false)
            setupView()
        }
        return binding!!.root
    }

    override fun onPauseOrStop() {
        super.onPauseOrStop()
        savedFocusView = view?.findFocus()
    }

    override fun onResumeOrStart() {
        super.onResumeOrStart()
        // Skipped on first start, because setupView has already loaded the data.
        if (!isFirst()){
            // Posted rather than called directly, so the focus request runs after this method
            // returns.
            mHandler.post{
                savedFocusView?.requestFocus()
                savedFocusView = null
            }
            // Resets to the first category, reloads channels from ChannelManager and empties the
            // grid. It then refilters with an empty keyword even if the search box still holds
            // text.
            selectedCategoryIndex = 0
            channelList.clear()
            channelList.addAll(ChannelManager.getChannelList())
            gridAdapter.submitList(null)
            // getOrNull guards against an empty category list; in that case favoriteList keeps its
            // old content.
            categoryList.getOrNull(selectedCategoryIndex)?.let { onCategorySelected(it.cateId) }
            filterChannels()
        }
    }

    private fun setupView() {
        binding!!.searchEditText.setOnClickListener {
            val kq = binding!!.searchEditText.text.toString()
            // Opens an on-screen keyboard filled with the current query. Each update writes the
            // text back and refilters, so results change while typing.
            val kbd = KeyboardDialogFragment.Builder()
                .setType("text_simple")
                .setTitle(getString(R.string.msg_input_keyword_to_search))
                .setDefVal(kq)
                .setKeyBoardCallback(object : KeyboardCallback{
                    override fun onKeyBoardShow() {

                    }

                    override fun onKeyBoardUpdate(value: String) {
                        binding!!.searchEditText.setText(value)
                        filterChannels(value)
                    }

                    override fun onKeyBoardHide() {

                    }
                })
            activity().showKeyBoard(kbd)
        }
        binding!!.channelListRecycler.apply {
            // The paging and focus checks in setupDirectionListener assume rows of six and pages
            // of three rows.
            setNumColumns(6)
            setItemSpacing(resources.getDimension(dimen._8sdp).toInt())
            setHorizontalSpacing(resources.getDimension(dimen._12sdp).toInt())
        }

        gridAdapter = ChannelGridAdapter()
        binding!!.channelListRecycler.adapter = gridAdapter
        binding!!.backButton.setOnClickListener {
            submitLogBehaviourWithAction(LogBehaviourAction.BACK, toScreen = LogScreen.CONFIG_CHANNEL_SORT_ORDER_SUPPORT)
            // The flag is set before onBackPressed, so it is already in place when the back press
            // is handled.
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        }
        binding!!.searchEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding!!.searchIcon.setImageResource(
                if (hasFocus) R.drawable.ic_search_topup_focused else R.drawable.ic_search_topup
            )
        }
        binding!!.channelListRecycler.apply {
            setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM)
            GridFocusHelper.setFocusOutAllowed(this, true, true)
        }
        // With no cached categories, they are fetched and onChannelCate finishes the setup;
        // otherwise the first category is shown at once.
        if (categoryList.isEmpty()) {
            presenter.getChannelCate()
        } else {
            setupCategoryAdapter()
            val initialCat = categoryList[selectedCategoryIndex]
            onCategorySelected(initialCat.cateId)
            filterChannels("")
        }
    }

    private fun onCategorySelected(categoryId: String) {
        filterFavoritesByCategory(channelList, categoryId)
        updateCategoryCheckedState()
    }

    private fun filterFavoritesByCategory(
        channelList: MutableList<ContentModel>,
        categoryId: String
    ) {
        // For an empty id or "0", favoriteList is left untouched. The "0" category's list comes
        // from presenter.getChannelFav, which is called in setupCategoryAdapter.
        if (categoryId !="" && categoryId != "0"){
            favoriteList.clear()
            channelList.forEach { item ->
                if (!item.listId.isNullOrEmpty()) {
                    // listId is a comma-separated list matched by exact entries. For example, with
                    // listId "3,12", category "12" matches but "1" does not.
                    val contentTags = item.listId!!.split(",")
                    if (contentTags.contains(categoryId)) {
                        favoriteList.add(item)
                    }
                }
            }
        }
    }

    private fun updateCategoryCheckedState() {
        // Does nothing until setupCategoryAdapter has installed the adapter.
        val adapter = binding!!.categoryRecycler.adapter as? CategoryAdapter3 ?: return
        // Only the newly selected row and rows that are still checked get notified, so other rows
        // are not rebound.
        adapter.data?.forEachIndexed { index, item ->
            if (index == selectedCategoryIndex) {
                item.isChecked = true
                adapter.notifyItemChanged(index)
            } else if (item.isChecked) {
                item.isChecked = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun focusFirstChannel() {
        binding!!.channelListRecycler.requestFocus()
        // Puts focus on the first item of the page just submitted.
        binding!!.channelListRecycler.setSelectedPosition(0)
    }

    private fun showChannelList() {
        // An empty result hides both paging buttons and the grid, and shows the empty view.
        if (filteredList.isEmpty()) {
            setPrevPageVisible(false)
            setNextPageVisible(false)
            binding!!.emptyView.visibility = View.VISIBLE
            binding!!.channelListRecycler.visibility = View.GONE
        } else {
            // Sorts filteredList in place, so the page slices taken later in
            // setupDirectionListener follow the same order.
            filteredList.sortWith(ListOrderComparator(categoryList[selectedCategoryIndex].cateId))
            binding!!.emptyView.visibility = View.GONE
            binding!!.channelListRecycler.visibility = View.VISIBLE
            // Eighteen items fill one page of three rows. For example, 40 items show indices 0..17
            // with only the next button visible.
            if (filteredList.size <= 18) {
                setPrevPageVisible(false)
                setNextPageVisible(false)
                currentPage =1
                submitGridList(filteredList)
            } else {
                val initial = filteredList.subList(0,18).toMutableList()
                submitGridList(initial)
                setPrevPageVisible(false)
                setNextPageVisible(true)
                currentPage = 1
            }

           // The listener is installed again after each list change, and it reads filteredList and
           // currentPage at the time of each key press.
           setupDirectionListener()
        }
    }

    private fun setupCategoryAdapter() {
        binding!!.categoryRecycler.setAdapter(
            CategoryAdapter3(
                requireContext(),
                categoryList,
                { index, cat ->
                    if (selectedCategoryIndex != index) {
                        // Tapping the selected category again does nothing. Categories "0" and
                        // "-11" load their lists through the presenter; other categories are
                        // filtered locally with the current search text.
                        selectedCategoryIndex = index
                        onCategorySelected(cat.cateId)
                        when (cat.cateId) {
                            "0" -> {presenter.getChannelFav()}
                            "-11" ->{presenter.getChannelMyList()}
                            else -> {filterChannels(binding!!.searchEditText.text.toString())}
                        }

                    }
                }
            )
        )
    }

    private fun setPrevPageVisible(visible : Boolean) {
        // hasPrevPage and hasNextPage mirror the button visibility and control whether paging
        // happens in setupDirectionListener.
        hasPrevPage = visible
        binding!!.prevPageButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setNextPageVisible(visible : Boolean) {
        hasNextPage = visible
        binding!!.nextPageButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    // lọc theo từ khóa
    private fun filterChannels(keyword: String = "") {
        // Always rebuilt from favoriteList, so the category filter must run before this.
        filteredList.clear()

        if (keyword.isEmpty()) {
            // Nếu không có từ khóa → lấy danh sách mặc định
            filteredList.addAll(favoriteList)  // fallback, nếu có
            showChannelList()
            return
        }

        // Tìm trong danh sách đã có
        for (item in favoriteList) {
            // Title matching ignores case using Locale.ROOT, while sortOrder matching is
            // case-sensitive. For example, keyword "vtv" matches title "VTV1", and "12" matches
            // sortOrder "112".
            if (item.contentTitle.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT)) ||
                item.sortOrder.contains(keyword)
            ) {
                filteredList.add(item)
            }
        }
        showChannelList()
    }


    override fun showLoading(loadingType: LoadingType) {
       showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun onChannelCate(code: Int, mess: String, data: List<CategoryModel>?) {
        // Successful but empty data leaves the screen without categories or channels. A failed
        // code passes mess to showMessageAndFinish.
        if (isResponseCodeSuccess(code)) {
            if (!data.isNullOrEmpty()) {
                // Appended to the list captured at construction; categories are requested only
                // when that list was empty.
                categoryList.addAll(data)
                ChannelManager.setChannelCateList(data)
                setupCategoryAdapter()
                selectedCategoryIndex = 0
                onCategorySelected(categoryList[selectedCategoryIndex].cateId)
                filterChannels("")
            }
        } else {
            this.showMessageAndFinish(mess)
        }
    }

    override fun onChannelFavList(data: List<ContentModel>) {
        favoriteList.clear()
        filteredList.clear()
        favoriteList.addAll(data)
        filteredList.addAll(data)
        // The current search text is applied again to the newly delivered list.
        filterChannels(binding!!.searchEditText.text.toString())
    }

    override fun onChannelsConfig(code: Int, mess: String, data: List<ContentModel>?) {}
    override fun onUpdate(code: Int, mess: String, data: List<ContentModel>?) {}
    override fun onReset(code: Int, mess: String, data: List<ContentModel>?) {}

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.CONFIG_CHANNEL_SORT_ORDER_SUPPORT
    }

    private fun setupDirectionListener(){
        binding!!.channelListRecycler.setOnFocusDirectionListener(
            object : CustomVerticalGridView.OnFocusDirectionListener {
                override fun onDirection(
                    gridView: CustomVerticalGridView,
                    direction: Int
                ): Boolean {
                    // focusedPos is relative to the current page, so it ranges over 0..17.
                    val focusedPos = gridView.selectedPosition
                    // Indices 0..5 are the top row, so moving up sends focus to the category bar.
                    // The request is posted so it runs after this key handling.
                    if (direction == View.FOCUS_UP && focusedPos in 0..5) {
                        mHandler.post {
                            binding!!.categoryRecycler.requestFocus()
                        }
                        return true
                    } else if (direction == View.FOCUS_LEFT && hasPrevPage && focusedPos in arrayListOf(0, 6,12)) {
                        // Moving left from the first column (0, 6, 12) goes back a page. For
                        // example, going from page 3 to page 2 of 40 items shows indices 18..35;
                        // the prev button stays visible only above page 1.
                        currentPage--
                        setNextPageVisible(true)
                        setPrevPageVisible(if (currentPage > 1) true else false)
                        val initial = filteredList.subList((currentPage-1)*18,currentPage*18).toMutableList()
                        submitGridList(initial)
                        return true
                    } else if (direction == View.FOCUS_RIGHT && hasNextPage && focusedPos in arrayListOf(5, 11,17)) {
                        // Moving right from the last column (5, 11, 17) advances a page. With 40
                        // items, page 2 ends at index 36 and keeps next visible; page 3 ends at 40
                        // and hides it.
                        setPrevPageVisible(true)
                        currentPage++
                        var end = 0
                        if (currentPage*18 < filteredList.size){
                            setNextPageVisible(true)
                            end = currentPage*18
                        }else{
                            end = filteredList.size
                            setNextPageVisible(false)
                        }
                        val subList = filteredList.subList((currentPage-1)*18,end).toMutableList()
                        submitGridList(subList)
                        return true
                    }
                    // Other directions and positions are not consumed here.
                    return false
                }
            })
    }

    private fun submitGridList(list : MutableList<ContentModel>) {
        // null is submitted before the page. focusFirstChannel is then posted so it runs after the
        // submission, which puts focus on the first item of every new page.
        gridAdapter.submitList(null)
        gridAdapter.submitList(list)
        mHandler.post { focusFirstChannel() }
    }

    /**
     * An inner class, so onItemClicked can use the fragment's activity(). Because it calls
     * requireContext at construction, it must be created while the fragment is attached.
     */
    inner class ChannelGridAdapter : ItemListAdapter<ContentModel, BindingViewHolder>(requireContext(), ContentDiffCallback()) {
        inner class ChannelViewHolder(binding: ChannelSortItemBinding) : BindingViewHolder(binding) {
            override fun bind(context: Context, item: Any?) {
                val channelItem = binding as ChannelSortItemBinding
                channelItem.itemView.setItem(item as ContentModel)
            }
        }

        override fun onItemClicked(item: ContentModel) {
            // Opens the detail screen for the clicked channel.
            activity().commitFragment(ChannelDetailFragment.newInstance(item))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Each cell is styled once at creation with the channel poster look; bind only sets
            // the item.
            val binding = ChannelSortItemBinding.inflate(LayoutInflater.from(context), parent, false)
            with(binding.itemView){
                setPosterLayout(SectionType.CHANNEL)
                setErrorResource(ContextCompat.getDrawable(context, R.drawable.no_image_channel))
                setSortOrderSize(12f)
                setCorner(context.getString(R.string.corner_all))
                setBackgroundV2(ContextCompat.getDrawable(context, R.drawable.background_item_channel))
                setImageDimensionRation("120:73")
                setRadius(context.resources.getDimension(dimen._3sdp))
            }
            return ChannelViewHolder(binding)
        }

    }
}
