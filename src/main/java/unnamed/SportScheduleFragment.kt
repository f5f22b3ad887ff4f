/*
 * Shows the match schedule and standings of one tournament at a time, with two tabs that swap
 * between a schedule list and a rankings list. setupView wires the tab focus listeners and the
 * rankings adapter, then asks the presenter for tournaments. onTournaments turns them into the
 * category row, picks the starting tournament and calls getData, which requests that tournament's
 * schedule and rankings; onSchedule and onRanking fill the two lists. focusedTab is the state
 * shared by the focus handlers: moving focus onto the other tab slides its pane in and hides the
 * current one. Picking another category clears both lists, returns to the schedule tab and
 * reloads.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.databinding.FragmentSportScheduleBinding
import vn.brivinia.mytvb2c.model.SportRankingModel
import vn.brivinia.mytvb2c.model.SportScheduleModel
import vn.brivinia.mytvb2c.model.SportTournamentModel

class SportScheduleFragment : BaseGridFragment<SportScheduleModel, FragmentSportScheduleBinding, SportSchedulePresenter>(), SportScheduleContract {
    companion object {
        /**
         * Stores only module_id and logo; the cate_id_active key that onTournaments reads is not
         * set here.
         */
        fun newInstance(moduleId: String, logo: String): SportScheduleFragment {
            val fragment = SportScheduleFragment()
            val bundle = Bundle()
            bundle.putString("module_id", moduleId)
            bundle.putString("logo", logo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until setupView runs; showRankingTransition dereferences its item count with !!, so
     * that path must not run before setup.
     */
    private var rankingAdapter: SportRankingAdapter? = null

    // 0 = schedule tab, 1 = rankings tab
    private var focusedTab = 0
    /**
     * Set from result sizes: schedule is true above 4 rows, ranking above 5 rows; empty or null
     * results give false.
     */
    private var hasScheduleScroll = false
    private var hasRankingScroll = false
    /**
     * getData indexes this list with indexCateSelected, so it must be filled by onTournaments
     * before any data request.
     */
    private var tournaments = mutableListOf<SportTournamentModel>()

    /**
     * The slide runs only when focus arrives from the other tab, so refocusing the same tab does
     * not replay it; the tab style is refreshed on both gain and loss.
     */
    private fun onRankingFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (focusedTab != 1) {
                showRankingTransition()
            }
            focusedTab = 1
        }
        updateRankingSubcateStyle(hasFocus)
    }

    private fun onScheduleFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (focusedTab != 0) {
                showSchedule()
            }
            focusedTab = 0
        }
        updateScheduleSubcateStyle(hasFocus)
    }

    private fun hideRankingViews() {
        recyclerRanking.visibility = View.GONE
        layoutHeaderRanking.visibility = View.GONE
    }

    /**
     * Acts only when the rankings tab is active: passing true first paints both tabs in the
     * neutral selector style, then false marks the schedule tab as the active one, and the
     * rankings pane is hidden.
     */
    private fun resetSubcateFocus() {
        if (focusedTab == 1) {
            updateRankingSubcateStyle(true)
            updateScheduleSubcateStyle(false)
            hideRankingViews()
            focusedTab = 0
        }
    }

    private fun clearRankingAdapter() {
        rankingAdapter?.submitList(java.util.ArrayList())
    }

    /**
     * A focused tab (true) resets both tabs to black text on the selector drawable, leaving the
     * focus state to the drawable. Losing focus paints only the rankings tab white on the selected
     * drawable, so it still reads as active while focus is on the lists or category row.
     */
    private fun updateRankingSubcateStyle(selected: Boolean) {
        if (selected) {
            subcateRankings.setTextColor(ContextCompat.getColor(activity(), R.color.color_black))
            subcateRankings.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selector)
            subcateSchedule.setTextColor(ContextCompat.getColor(activity(), R.color.color_black))
            subcateSchedule.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selector)
        } else {
            subcateRankings.setTextColor(ContextCompat.getColor(activity(), R.color.color_white))
            subcateRankings.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selected)
        }
    }

    /**
     * Mirrors updateRankingSubcateStyle; the true branch is identical, only the false branch
     * differs by marking the schedule tab.
     */
    private fun updateScheduleSubcateStyle(selected: Boolean) {
        if (selected) {
            subcateRankings.setTextColor(ContextCompat.getColor(activity(), R.color.color_black))
            subcateRankings.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selector)
            subcateSchedule.setTextColor(ContextCompat.getColor(activity(), R.color.color_black))
            subcateSchedule.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selector)
        } else {
            subcateSchedule.setTextColor(ContextCompat.getColor(activity(), R.color.color_white))
            subcateSchedule.background = ContextCompat.getDrawable(activity(), R.drawable.bg_item_subcate_sport_schedule_selected)
        }
    }

    private fun setupRankingAdapter() {
        rankingAdapter = newAdapter()
        recyclerRanking.adapter = rankingAdapter
    }

    private fun setupRankingRecycler() {
        recyclerRanking.setHasFixedSize(true)
        onRecyclerSetup()
    }

    private fun setupFocusListeners() {
        subcateRankings.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onRankingFocusChanged(v, hasFocus)
        }
        subcateSchedule.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onScheduleFocusChanged(v, hasFocus)
        }
    }

    private fun setSubcateVisible(visible: Boolean) {
        subcateSchedule.visibility = if (visible) View.VISIBLE else View.GONE
        subcateRankings.visibility = if (visible) View.VISIBLE else View.GONE
        layoutSubCate.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The delayed transition is rooted at the schedule list but targets only the ranking header
     * and list, so the visibility changes below slide those two in from the end over 500 ms. An
     * empty adapter shows the error text instead; the schedule list is hidden either way.
     */
    private fun showRankingTransition() {
        val transition = Slide(Gravity.END)
        transition.setDuration(500)
        transition.addTarget(layoutHeaderRanking)
        transition.addTarget(recyclerRanking)
        TransitionManager.beginDelayedTransition(recyclerView, transition)

        val currentCount = rankingAdapter?.itemCount
        if (currentCount!! > 0) {
            layoutHeaderRanking.visibility = View.VISIBLE
            recyclerRanking.visibility = View.VISIBLE
            textErrorView.visibility = View.GONE
        } else {
            recyclerRanking.visibility = View.GONE
            layoutHeaderRanking.visibility = View.GONE
            setMessageError("Không có thông tin bảng xếp hạng, vui lòng thử lại sau", false)
        }

        recyclerView.visibility = View.GONE
    }

    /**
     * The first row's group name decides for the whole batch whether the group label and column
     * show. Rows are appended, not replaced: an adapter holding 3 rows plus 2 new ones gets a new
     * 5-row list. Null or empty data leaves everything unchanged.
     */
    private fun updateRanking(data: MutableList<SportRankingModel>?) {
        if (rankingAdapter != null) {
            if (!data.isNullOrEmpty()) {
                val hasGroupName = data[0].groupName.isNullOrEmpty().not()
                labelGroup.visibility = if (hasGroupName) View.VISIBLE else View.GONE
                rankingAdapter?.showGroup = hasGroupName

                if (rankingAdapter?.itemCount == 0) {
                    rankingAdapter?.submitList(data)
                } else {
                    val list = mutableListOf<SportRankingModel>()
                    list.addAll(rankingAdapter?.currentList ?: java.util.ArrayList())
                    list.addAll(data)
                    rankingAdapter?.submitList(list)
                }
            }
        }
    }

    override fun dismissLoading(type: LoadingType) {
        hideProgressBar()
    }

    /**
     * page is passed only to the base call; both requests use the selected tournament's id, so
     * each load fetches schedule and rankings together.
     */
    override fun getData(page: Int) {
        super.getData(page)
        presenter.getSchedule(tournaments[indexCateSelected].id)
        presenter.getRanking(tournaments[indexCateSelected].id)
    }

    /**
     * The order matters: the index is set before getData reads it. Both lists are emptied and the
     * schedule list hidden so the previous tournament's rows never show during the reload. The tab
     * is reset so focusedTab is 0 when results arrive.
     */
    override fun onCateClicked(index: Int, item: CategoryModel) {
        super.onCateClicked(index, item)
        this.indexCateSelected = index
        this.resetPagingAndAdapter()
        clearRankingAdapter()
        hideRecycler()
        resetSubcateFocus()
        getData(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SportSchedulePresenterImpl(this, LiveScoreServiceImpl())
    }

    override fun <Z : Any?> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    /**
     * Example: 6 rows give true, 5 rows give false.
     */
    override fun onRanking(data: MutableList<SportRankingModel>?) {
        updateRanking(data?.toMutableList())
        hasRankingScroll = if (data.isNullOrEmpty()) false else data?.size!! > 5
    }

    /**
     * With an empty or null schedule, focus moves to the schedule tab so it does not stay in a
     * list with no rows.
     */
    override fun onSchedule(data: MutableList<SportScheduleModel>?) {
        updateData(data)
        hasScheduleScroll = if (data.isNullOrEmpty()) false else data?.size!! > 4
        updateActiveCate()
        if (data.isNullOrEmpty()) {
            subcateSchedule.requestFocus()
        }
    }

    /**
     * A replacing load: previous tournaments are cleared. The start index is 0 unless the
     * cate_id_active argument is non-empty and matches a tournament id; a negative find result
     * keeps 0. The matching tournament is marked checked before the category row is built.
     */
    override fun onTournaments(list: MutableList<SportTournamentModel>?) {
        if (!list.isNullOrEmpty()) {
            tournaments.clear()
            tournaments.addAll(list)
            indexCateSelected = 0
            val cateId = getStringInArguments("cate_id_active")
            if (cateId.isNotEmpty()) {
                val index = list.findIndex {
                    it.id == cateId
                }
                if (index > -1) {
                    indexCateSelected = index
                }
            }
            tournaments[indexCateSelected].checked = true

            val dataCate = mutableListOf<CategoryModel>()
            tournaments.forEach {
                dataCate.add(CategoryModel(cateId = it.id, cateName = it.name))
            }
            // The focus position is counted from the end of the list. For example, with 5
            // tournaments and index 1, setupCate receives 3.
            setupCate(ArrayList(dataCate), list.size - 1 - indexCateSelected)
            getData(1)
            setSubcateVisible(true)
        } else {
            setSubcateVisible(false)
            setMessageError("Không có thông tin giải đấu, vui lòng thử lại sau", true)
        }
    }

    /**
     * With columns fixed at 1, only position 0 satisfies this, so pressing up from the first
     * schedule row goes to the schedule tab. The request is posted to the handler so it runs after
     * the current key event is handled.
     */
    override fun setFocusUpRecyclerView(position: Int): Boolean {
        if (position / columns == 0) {
            mHandler.post { subcateSchedule.requestFocus() }
            return true
        }

        return false
    }

    /**
     * Left from the last adapter position jumps to the search view. Down lands on whichever tab
     * focusedTab names, so returning from the category row keeps the active pane.
     */
    override fun setupFocusCateList() {
        recyclerCateView.setOnFocusDirectionListener(object : CustomHorizontalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomHorizontalGridView, direction: Int): Boolean {
                if (direction == View.FOCUS_LEFT && view.selectedPosition == view.adapter!!.itemCount - 1) {
                    searchView.requestFocus()
                    return true
                }
                if (direction == View.FOCUS_DOWN) {
                    if (focusedTab == 0) {
                        subcateSchedule.requestFocus()
                    } else {
                        subcateRankings.requestFocus()
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Listeners and the rankings adapter are set before the tournament request, so later callbacks
     * find the adapter in place; the false call paints the schedule tab as the initial active tab.
     */
    override fun setupView() {
        super.setupView()
        hideProgressBar()
        setupFocusListeners()
        setupRankingRecycler()
        setupRankingAdapter()
        updateScheduleSubcateStyle(false)
        presenter.getTournaments()
    }

    override fun showLoading(type: LoadingType) {
        showProgressBar()
    }

    /**
     * Transitions are started on the ranking header and list as roots with the schedule list as
     * target, so the schedule slides in from the start over 500 ms. An empty schedule adapter
     * shows the error text instead, and the ranking views are hidden in both cases.
     */
    private fun showSchedule() {
        val transition = Slide(Gravity.START)
        transition.setDuration(500)
        transition.addTarget(recyclerView)

        TransitionManager.beginDelayedTransition(recyclerRanking, transition)
        TransitionManager.beginDelayedTransition(layoutHeaderRanking, transition)
        val size = adapter?.itemCount
        if (size!! > 0) {
            recyclerView.visibility = View.VISIBLE
            textErrorView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            setMessageError("Không có thông tin lịch thi đấu, vui lòng thử lại sau", false)
        }

        recyclerRanking.visibility = View.GONE
        layoutHeaderRanking.visibility = View.GONE
    }

    /**
     * The tab is reset before the base search starts, and focusedTab is forced to 0 afterwards in
     * case the base call moved focus through a tab listener.
     */
    override fun startSearch() {
        resetSubcateFocus()
        super.startSearch()
        focusedTab = 0
    }

    /**
     * Each view accessor below casts binding on every read, so they are valid only while the view
     * binding exists.
     */
    override val cateNameView: CustomTextView
        get() = (binding as FragmentSportScheduleBinding).cateNameSimple

    override val columns: Int
        get() = 1

    override fun getLayout(): Int {
        return R.layout.fragment_sport_schedule
    }

    private val layoutHeaderRanking: LinearLayoutCompat
        get() = (binding as FragmentSportScheduleBinding).layoutHeaderRanking

    private val labelGroup: CustomTextView
        get() = (binding as FragmentSportScheduleBinding).labelGroup

    override val loadingView: FrameLayout
        get() = (binding as FragmentSportScheduleBinding).loadingProgress.loading

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.LIVE_SCORE
    }

    override val logoView: CustomImageView
        get() = (binding as FragmentSportScheduleBinding).logo

    /**
     * The same text showSchedule uses when the schedule adapter is empty.
     */
    override fun getMessageError(): String {
        return "Không có thông tin lịch thi đấu, vui lòng thử lại sau"
    }

    override val recyclerCateView: CustomHorizontalGridView
        get() = (binding as FragmentSportScheduleBinding).recyclerCate

    override val recyclerView: CustomVerticalGridView
        get() = (binding as FragmentSportScheduleBinding).recycler

    private val recyclerRanking: CustomVerticalGridView
        get() = (binding as FragmentSportScheduleBinding).recyclerRanking

    override val searchView: LinearLayoutCompat
        get() = (binding as FragmentSportScheduleBinding).searchView.container

    override val textErrorView: CustomTextView
        get() = (binding as FragmentSportScheduleBinding).textError

    private val layoutSubCate: LinearLayoutCompat
        get() = (binding as FragmentSportScheduleBinding).layoutSubCate

    private val subcateSchedule: CustomTextView
        get() = (binding as FragmentSportScheduleBinding).subcateSchedule

    private val subcateRankings: CustomTextView
        get() = (binding as FragmentSportScheduleBinding).subcateRankings

    /**
     * Hides only the schedule list; onCateClicked uses it so stale rows stay hidden until new data
     * arrives.
     */
    fun hideRecycler() {
        recyclerView.visibility = View.GONE
    }

    override fun initializeAdapter(): ItemListAdapter<SportScheduleModel, *> {
        return SportScheduleAdapter(activity())
    }

    private fun newAdapter(): SportRankingAdapter {
        return SportRankingAdapter(activity())
    }

    fun onRecyclerSetup() {
    }

    /**
     * Item spacing and vertical spacing both use the 10sdp dimension, converted to whole pixels by
     * truncation.
     */
    override fun setItemSpacingRecyclerView() {
        recyclerView.setItemSpacing((resources.getDimension(com.intuit.sdp.R.dimen._10sdp)).toInt())
    }

    override fun setVerticalSpacingRecyclerView() {
        recyclerView.setVerticalSpacing((resources.getDimension(com.intuit.sdp.R.dimen._10sdp)).toInt())
    }
}
