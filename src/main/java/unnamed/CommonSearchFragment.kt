/*
 * Drives a TV search screen where input from the on-screen keyboard or remote keys builds a query
 * in the search view. Each change first matches local history, then after a 400 ms delay asks the
 * presenter for suggestions and, through those suggestions, for a debounced search whose results
 * fill a category strip and a content grid. Presenter callbacks (onSearchHome, onAutoSuggestion,
 * onSuggestion, onGetSuggestionOfHashTag, onSearch) write into the shared suggestions list and may
 * schedule the next search, so control cycles between the input handlers and the presenter.
 * Delayed work runs on mHandler through Runnable fields, and cancelPendingCallbacks clears those
 * and compositeDisposable before new requests so stale timers and subscriptions are dropped. A
 * separate one-second timer, restarted on every text change, counts idle ticks before sending a
 * FINALIZE_SEARCH behaviour log.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R.dimen
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.widget.KeyBoardSearch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.subListSmart
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.SearchCategoryModel
import vn.brivinia.mytvb2c.data.models.SearchResultModel
import vn.brivinia.mytvb2c.model.GeneralSearchSuggestionModel
import vn.brivinia.mytvb2c.model.HotKeyHistoryModel
import vn.brivinia.mytvb2c.model.SearchSuggestionModel
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.search.CommonSearchPresenter

/**
 * Implements the SearchView callbacks for a presenter over SearchApi; the view binding is inflated
 * once and reused when the view is recreated.
 */
class CommonSearchFragment : PresenterFragment<SearchApi>(), SearchView {


    /**
     * Set only in onCreateView and never cleared here, so the same views, listeners and adapters
     * survive view recreation.
     */
    private var binding: SearchLayoutBinding? = null
    /**
     * Holds the category-grouped result only when its isValue flag is not true (see onSearch);
     * while non-null, category clicks switch content locally instead of sending a new request.
     */
    private var cateCommonModel: SearchResultModel.SearchCateCommonModel? = null
    /**
     * True only when the last response looked like a full page; onChildLaidOut needs both this and
     * canLoadMore before it requests the next page.
     */
    private var hasMoreData = false
    /**
     * Set by every onSearch response and cleared when a load-more fires, so each response triggers
     * at most one further page request.
     */
    private var canLoadMore = false
    /**
     * Local history store used for pushing new keywords, comparing strings, syncing with server
     * history, deleting and submitting on view destruction.
     */
    private val historyManager: SearchHistory by lazy {
        SearchHistory()
    }
    /**
     * 1-based result page; reset to 1 by new searches and incremented only by the load-more
     * trigger.
     */
    private var page = 1
    /**
     * Working list rebuilt by refreshSuggestions, buildHotKeySuggestions, setSuggestions and
     * loadHashTagSuggestions; adapters receive a copy (toMutableList), so later clears do not
     * alter what is on screen.
     */
    private val suggestions: MutableList<GeneralSearchSuggestionModel> = mutableListOf()
    /**
     * Server history after setHistory drops empty and single-space entries; used for prefix
     * matching and for filling the hot-key panel.
     */
    private val historyList: MutableList<String> = mutableListOf()
    /**
     * Replaced wholesale by setHotKeys from each onSearchHome response.
     */
    private val hotKeys: MutableList<HotKeyHistoryModel.HotKeyData> = mutableListOf()
    /**
     * Requires the host activity to be MainActivity; the cast fails on first use otherwise.
     */
    private val mainActivity by lazy { activity() as MainActivity }

    /**
     * Non-null assertion: any handler that runs before onCreateView inflates the binding throws
     * here.
     */
    private fun getBinding(): SearchLayoutBinding = binding!!

    /**
     * Kept as fixed instances so mHandler.removeCallbacks can cancel exactly the pending post.
     */
    private var autoSuggestRunnable: Runnable = Runnable { requestAutoSuggestion() }
    private var hashTagRunnable: Runnable = Runnable { requestHashTagSuggestion() }

    /**
     * Reads the search text when the runnable runs, not when it was posted, so after the 400 ms
     * delay the latest text is sent.
     */
    private fun requestAutoSuggestion() {
        presenter.autoGetSuggestion(getBinding().searchView.value)
    }

    /**
     * Runnable request suggestion from hashtag
     */
    private fun requestHashTagSuggestion() {
        presenter.getSuggestionOfHashTag(getBinding().searchView.value)
    }


    /**
     * Last query sent to search; also stored to history on poster click and used when logging.
     */
    private var keyword: String = ""
    /**
     * Posted with a 400 ms delay by scheduleSearch and removed by cancelPendingCallbacks.
     */
    private var searchRunnable: Runnable = Runnable { requestSearch() }
    private fun requestSearch() {
        // Always sends an empty category id, unlike search3, which sends the cateId field.
        presenter.search(
            keyword, "", posterLayout, page, callType
        )
    }

    /**
     * Load-more trigger run on each laid-out result item. Example: with 49 items, itemCount / 3 =
     * 16, so when position 16 is laid out and both flags are true, page goes from 1 to 2 and
     * search3 requests page 2.
     */
    private fun onChildLaidOut(parent: ViewGroup, view: View, position: Int, id: Long) {
        if (!hasMoreData) return
        // Tải thêm khi item thứ 1/3 danh sách được layout
        if ((getBinding().horizontalGridBottom.adapter as? ContentAdapter)?.let {
                position == it.itemCount / 3 && canLoadMore
            } == true) {
            // Incremented before search3, which writes the same value back into page.
            page++
            // Update state để tránh lặp
            hasMoreData = false
            // Both flags are cleared before the request so further layouts of the same item cannot
            // fire a second request; onSearch sets them again when the response arrives.
            canLoadMore = false
            // Makes showResults append the new page with updateData instead of replacing the
            // adapter.
            callType = SearchCallback.LOAD_MORE
            search3(keyword, page)
        }
    }


    /**
     * Filled from onSearchHome; the VOICE key shows the help dialog only when this and
     * installAppMessage are both non-empty.
     */
    private var posterImage = ""
    private var installAppMessage = ""
    /**
     * Read from arguments in onCreate, consumed once by onSearchHome and then emptied.
     */
    private var defaultKeyword: String = ""
    /**
     * Category sent by search3; set by category clicks and reset to empty by every new keyword
     * search.
     */
    private var cateId = ""


    /**
     * Poster layout sent with searches; set from the clicked category and reset to UNDEFINE by
     * scheduleSearch.
     */
    private var posterLayout = SectionType.UNDEFINE.value


    /**
     * Shared mode flag: controls space handling in onCharacterInput, whether results take focus,
     * and whether results replace or extend the grid.
     */
    private var callType: SearchCallback = SearchCallback.SEARCH_AUTO
    private fun setHotKeys(list: List<HotKeyHistoryModel.HotKeyData>) {
        hotKeys.clear()
        hotKeys.addAll(list)
    }


    /**
     * Ignores the loading type; every kind dismisses the same view.
     */
    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.SEARCH
    }

    override fun getScreenCateId(): String {
        // Key matches the one written by newInstance; an empty string is the fallback.
        return getStringInArguments("cate_id", "")
    }

    override fun getScreenTypeId(): String {
        return getStringInArguments("type_id", "")
    }

    private fun onSearchClick(view: View) {
        performSearch()
    }

    /**
     * Wires every keyboard, grid and text listener; called only when a new binding is inflated and
     * ends by asking for home data, whose onSearchHome callback fills the first panel.
     */
    private fun setupView() {
        getBinding().keyBoardSearch.setOnSpecialKeyClickListener { key ->
            when (key) {
                KeyBoardSearch.SpecialKey.SEARCH -> {
                    submitLogBehaviourWithAction(LogBehaviourAction.SEARCH_CLICK)
                    performSearch()
                }

                KeyBoardSearch.SpecialKey.DELETE -> {
                    // Cancelling first keeps a queued suggestion or search for the old text from
                    // refilling the screen after it is cleared.
                    cancelPendingCallbacks()
                    getBinding().searchView.value = ""
                    showHomeLayout()
                }

                KeyBoardSearch.SpecialKey.DELETE_HISTORY -> {
                    submitLogBehaviourWithAction(LogBehaviourAction.SEARCH_CLEAR_HISTORY)
                    // Only the right button deletes; the presenter then calls onDeleteHistories,
                    // which clears local history and reloads the home layout.
                    TwoButtonDialog2.FACTORY.newInstance(
                        getString(R.string.message_confirm_delete_search_history),
                        getString(R.string.action_yes),
                        getString(R.string.action_no)
                    ).apply {
                        setCallback(object : TwoButtonDialog2.Callback {
                            override fun onRightButton() {
                                presenter.deleteHistory()
                            }

                            override fun onLeftButton() {
                                // Do nothing
                            }

                        })
                    }.show(mainActivity)
                }

                KeyBoardSearch.SpecialKey.BACK_SPACE -> {
                    onBackspace()
                }

                KeyBoardSearch.SpecialKey.VOICE -> {
                    // The help dialog opens only once onSearchHome has supplied both a poster
                    // image and an install message.
                    if (!TextUtils.isEmpty(posterImage) && !TextUtils.isEmpty(installAppMessage)) {
                        val dialog = HelpDialogFragment.newInstance(
                            installAppMessage, posterImage
                        )
                        dialog.show(
                            mainActivity.supportFragmentManager,
                            HelpDialogFragment::class.java.simpleName
                        )
                    }
                }

                else -> {}
            }
        }
        getBinding().keyBoardSearch.setOnCharacterUpdate { character ->
            onCharacterInput(character)
        }
        // Lắng nghe khi các item được layout xong
        getBinding().horizontalGridBottom.setOnChildLaidOutListener { parent, view, position, id ->
            onChildLaidOut(parent, view, position, id)
        }
        // Adds a fixed right gap after each result item.
        getBinding().horizontalGridBottom.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = resources.getDimension(dimen._5sdp).toInt()
            }
        })
        // Focus routing for the suggestion grid. DOWN from the last suggestion moves focus to the
        // result grid, but only while the result group is visible. UP from the first suggestion
        // moves to the search view only when a hashtag hint is shown; either way the event is
        // consumed.
        getBinding().verticalGrid.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                if (direction == View.FOCUS_DOWN) {
                    // Example: with 5 suggestions, selectedPosition 4 equals 5 - 1, so DOWN jumps
                    // to the results.
                    if (view.selectedPosition == (view.adapter?.itemCount ?: 0).minus(1) && getBinding().group.isVisible
                    ) {
                        getBinding().horizontalGridBottom.requestFocus()
                        return true
                    }
                }

                if (direction == View.FOCUS_UP && view.selectedPosition == 0) {
                    if (TextUtils.isEmpty(
                            getBinding().searchView.hint
                        ).not()
                    ) {
                        getBinding().searchView.requestFocus()
                    }
                    return true
                }
                return false
            }
        })
        // Suggestion click: logs hot key, history or plain suggestion, clears any hashtag hint,
        // puts the trimmed text in the search view, records history, then asks for suggestions.
        // The reply arrives in onSuggestion, which searches with the CLICK_SUGGESTION mode set
        // here.
        val adp = SuggestionAdapter(
            activityReference = mainActivity
        ) {
            // TODO Click Suggestion
            submitLogBehaviourWithAction(
                if (it.isHotKey) {
                    LogBehaviourAction.SEARCH_HOTKEY
                } else if (it.isHistory) {
                    LogBehaviourAction.SEARCH_BY_HISTORY
                } else {
                    LogBehaviourAction.SEARCH_BY_SUGGESTION
                }, keyword = it.text
            )
            if (getBinding().searchView.hint.isNotEmpty()) {
                getBinding().searchView.hashTag = ""
            }
            getBinding().searchView.value = it.text.trim()
            callType = SearchCallback.CLICK_SUGGESTION
            historyManager.pushToHistory(it.text)
            // Clearing here means an empty onSuggestion reply takes the branch that searches
            // directly, which switches callType to SEARCH_AUTO.
            suggestions.clear()
            // TODO Hiển thị Loading cho layout các nhóm
            getBinding().footerView.isVisible = true
            getBinding().footerView.requestFocus()
            presenter.getSuggestion(it.text)
        }
        getBinding().verticalGrid.adapter = adp
        getBinding().searchView.setOnClickListener(this::onSearchClick)
        // Every text change, typed or set in code, restarts the one-second finalize timer and
        // clears the current log id.
        getBinding().searchView.viewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetFinalizeTimer()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Init keyword from home page
        presenter.getSearchHome()
    }

    /**
     * With empty text only a hashtag hint is cleared; otherwise one character is removed and the
     * screen falls back to the home layout or refreshes suggestions. Always returns true, so
     * onKeyDown consumes KEYCODE_DEL.
     */
    private fun onBackspace(): Boolean {
        cancelPendingCallbacks()
        if (getBinding().searchView.value.isEmpty()) {
            if (getBinding().searchView.hint.isNotEmpty()) {
                getBinding().searchView.hashTag = ""
            }
            return true
        } else {
            getBinding().searchView.deleteLastCharacter()
        }
        if (getBinding().searchView.value.length == 0) {
            showHomeLayout()
        } else {
            refreshSuggestions()
        }
        return true
    }


    /**
     * Pending work is cancelled first so each keystroke restarts the debounce.
     */
    private fun onCharacterInput(character: String) {
        cancelPendingCallbacks()
        // A space is ignored as the first character and while in hashtag mode.
        if (character == " " && (getBinding().searchView.value.isEmpty() || callType == SearchCallback.SEARCH_HASHTAG_HOMEPAGE)) return
        if (getBinding().searchView.hint.isNotEmpty()) {
            getBinding().searchView.hashTag = ""
        }
        // The first real character in hashtag mode discards the prefilled text, so typing starts a
        // new query.
        if (callType == SearchCallback.SEARCH_HASHTAG_HOMEPAGE) {
            callType = SearchCallback.UNDEFINE
            getBinding().searchView.value = ""
        }

        // Characters are lowercased with the default locale before they are appended.
        getBinding().searchView.appendCharacter(character.lowercase(Locale.getDefault()))
        refreshSuggestions()
    }

    /**
     * Starts from matching history. With 5 or more matches, the first 5 are kept and the panel is
     * shown without asking the server. Otherwise the auto-suggestion request is posted after 400
     * ms and its reply arrives in onAutoSuggestion. Example: 7 matches give 5 suggestions and no
     * server call.
     */
    fun refreshSuggestions() {
        suggestions.clear()
        hideResults()
        cancelPendingCallbacks()
        addHistorySuggestions()
        if (suggestions.size >= 5) {
            // Giữ tối đa 5 gợi ý ban đầu
            val temp = mutableListOf<GeneralSearchSuggestionModel>()
            temp.addAll(suggestions.subList(0, 5))
            suggestions.clear()
            suggestions.addAll(temp.toList())
            temp.clear()
            showSuggestionPanel(SearchCallback.SEARCH_AUTO)
        } else {
            mHandler.postDelayed(
                autoSuggestRunnable, 400L
            )
        }
    }

    /**
     * Hot keys come first without any cap in the loop; histories not equal to a hot key fill the
     * rest until maxCount. Example: 4 hot keys plus the first 6 non-duplicate histories give 10.
     * Both branches then replace the list with subListSmart(suggestions, 0, maxCount) and show it
     * without scheduling a search.
     */
    fun buildHotKeySuggestions(maxCount: Int = 10) {
        suggestions.clear()
        val keywords = hotKeys
        for (hotKey in keywords) {
            val model = GeneralSearchSuggestionModel()
            model.iconRes = R.drawable.ic_hotkey_selector
            model.text = hotKey.name
            model.isHotKey = true
            suggestions.add(model)
        }

        if (suggestions.size < maxCount && historyList.isNotEmpty()) {
            for (history in historyList) {
                if (suggestions.size >= maxCount) break
                if (!isHotKeyDuplicate(history)) {
                    val model = GeneralSearchSuggestionModel()
                    model.iconRes = R.drawable.ic_history_search_selector
                    model.text = history
                    model.isHistory = true
                    suggestions.add(model)
                }
            }
            if (suggestions.size >= maxCount) {
                val temp = mutableListOf<GeneralSearchSuggestionModel>()
                temp.addAll(subListSmart(suggestions, 0, maxCount))
                suggestions.clear()
                suggestions.addAll(temp.toList())
                temp.clear()
            }
            showSuggestionsView()
        } else {
            val temp = mutableListOf<GeneralSearchSuggestionModel>()
            temp.addAll(subListSmart(suggestions, 0, maxCount))
            suggestions.clear()
            suggestions.addAll(temp.toList())
            temp.clear()
            showSuggestionsView()
        }
    }

    /**
     * Hides the vertical suggestion grid and gives its adapter an empty list.
     */
    fun clearCategories() {
        getBinding().verticalGrid.isVisible = false
        (getBinding().verticalGrid.adapter as? SuggestionAdapter)?.also {
            it.submitList(mutableListOf())
        }
    }

    /**
     * Returns to the start state: clears suggestions and results, re-anchors the suggestion list
     * below the search view down to the parent bottom, then reloads home data so onSearchHome
     * rebuilds the hot-key panel.
     */
    fun showHomeLayout() {
        clearCategories()
        hideResults()
        val cs = ConstraintSet()
        cs.clone(getBinding().rootLayout)
        // Bottom goes to the parent here, whereas showResults ends it at the top of the result
        // background.
        cs.connect(
            R.id.recycler_suggestion,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        cs.connect(
            R.id.recycler_suggestion,
            ConstraintSet.START,
            R.id.divider,
            ConstraintSet.END,
            resources.getDimension(dimen._9sdp).toInt()
        )
        cs.connect(
            R.id.recycler_suggestion,
            ConstraintSet.END,
            R.id.main,
            ConstraintSet.END,
            resources.getDimension(dimen._36sdp).toInt()
        )
        cs.connect(
            R.id.recycler_suggestion,
            ConstraintSet.TOP,
            R.id.search_view,
            ConstraintSet.BOTTOM,
            resources.getDimension(dimen._8sdp).toInt()
        )
        cs.applyTo(getBinding().rootLayout)
        presenter.getSearchHome()
    }

    fun updateKeyword(keyword: String) {
    }


    private var cateIdSelected: String = ""


    /**
     * A null response only hides the loading footer and sends focus back to the keyboard.
     */
    override fun onSearch(
        it: SearchResultModel?, isCate: Boolean, searchType: SearchCallback
    ) {
        if (null != it) {
            // Kept for the category id attached to poster-click logs.
            cateIdSelected = it.cateIdSelected
            getBinding().footerView.isVisible = false

            if (isCate) {
                // When isValue is true this is nulled, so category clicks fall through to a server
                // search; otherwise the per-category data is switched locally.
                cateCommonModel = if (it.cateCommonModel?.isValue == true) null else it.cateCommonModel
                val categoryList = it.cateCommonModel?.categories ?: mutableListOf()
                if (categoryList.isEmpty().not()) {
                    getBinding().horizontalGridTop.adapter = SearchCategoryAdapter(
                        this.mainActivity, categoryList
                    ) { categoryPosition: Int, category: SearchCategoryModel ->
                        val logBHItem = LogBehaviourItem()
                        logBHItem.cateId = category.id
                        submitLogBehaviourWithAction(
                            LogBehaviourAction.CATEGORY,
                            logBHItem
                        )
                        // Đổi nội dung theo Category được chọn
                        if (cateCommonModel != null) {
                            // Matched by id; when no category matches, nothing is redrawn, but the
                            // lambda still returns.
                            val cate = cateCommonModel!!.categories.firstOrNull { r ->
                                r.id == category.id
                            }
                            if (null != cate) {
                                val isValue = cateCommonModel?.isValue ?: false
                                showResults(
                                    isCateValue = isValue,
                                    contents = cate.data ?: mutableListOf(),
                                    posterLayout = it.posterLayout,
                                    callType = SearchCallback.SEARCH_AUTO
                                )
                            }
                            // Leaves only the click lambda, skipping the server search below.
                            return@SearchCategoryAdapter
                        }
                        // Server path for a category: stores its id and layout, switches to
                        // BUTTON_SEARCH and searches page 1.
                        cateId = category.id
                        posterLayout = category.posterLayout
                        this.callType = SearchCallback.BUTTON_SEARCH
                        search3(keyword, 1)
                    }

                    canLoadMore = true
                    // Example: a page of exactly "48".toInt() + 1 = 49 items with isValue true
                    // sets this; 48 items or isValue false clear it and stop further page
                    // requests.
                    hasMoreData = it.dataList.size == "48".toInt() + 1 && (it.cateCommonModel?.isValue
                        ?: false)
                    showResults(
                        isCateValue = (it.cateCommonModel?.isValue == true),
                        contents = it.dataList,
                        showTitle = (it.showTitle == 1),
                        posterLayout = it.posterLayout,
                        callType = searchType
                    )
                } else {
                    // No categories: the no-data state is shown, with the no-data text anchored
                    // 8sdp below the top of the result background.
                    hideSuggestionGrid()
                    hideResultList()
                    getBinding().group.isVisible = true
                    getBinding().titleText.isVisible = true
                    getBinding().subtitleText.isVisible = false
                    val cs = ConstraintSet()
                    cs.clone(getBinding().rootLayout)
                    cs.connect(
                        R.id.text_no_data,
                        ConstraintSet.TOP,
                        R.id.background_search_result,
                        ConstraintSet.TOP,
                        resources.getDimension(dimen._8sdp).toInt()
                    )
                    cs.applyTo(getBinding().rootLayout)
                }
            } else {
                canLoadMore = true
                hasMoreData = it.dataList.size == "48".toInt() + 1 && (it.cateCommonModel?.isValue
                    ?: false)
                showResults(
                    isCateValue = (it.cateCommonModel?.isValue == true),
                    contents = it.dataList,
                    showTitle = (it.showTitle == 1),
                    posterLayout = it.posterLayout,
                    callType = searchType
                )
            }
        } else {
            // Returns focus to the keyboard so input can continue after a failed or empty search.
            getBinding().footerView.isVisible = false
            getBinding().keyBoardSearch.requestFocus()
        }
    }


    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        // Shows the error with a QR code, passing the callable for retry and an empty callback.
        showErrorWithQRCode(throwable, func) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the binding is reused, current_text can already hold text when the view is
        // recreated.
        val data = bundleOf(
            "keyboard_type" to "1",
            "current_text" to getBinding().searchView.value
        )
        mainActivity.startSocketWithActionV2(
            SocketRequestAction.NOTIFY_SHOW_KEYBOARD, data
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // setupView runs only when the binding is first inflated, so listeners and the first home
        // request are not registered twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_common_search, container, false
            )
            setupView()
        }

        return getBinding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter with this view, a repository and the same compositeDisposable that
        // cancelPendingCallbacks clears.
        CommonSearchPresenter(this, SearchRepository(), compositeDisposable)
        defaultKeyword = getStringInArguments("default_keyword")
    }

    /**
     * Mapped letter keys are typed as characters and DEL acts as backspace; both are consumed, and
     * any other key goes to the parent.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (LetterMapping.letterMapping.containsKey(keyCode)) {
            onCharacterInput(
                LetterMapping.letterMapping[keyCode] ?: ""
            )
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            return onBackspace()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: "a" schedules nothing; "ab" resets page, keyword, category and layout, then
     * searches after 400 ms unless another key cancels it. callType is left as the caller set it.
     */
    private fun scheduleSearch(keyword: String) {
        // Chỉ tìm kiếm khi gõ từ 2 ký tự trở lên
        if (keyword.length < 2) {
            return
        }
        cancelPendingCallbacks()
        page = 1
        this.keyword = keyword
        cateId = ""
        posterLayout = SectionType.UNDEFINE.value
        mHandler.postDelayed(searchRunnable, 400L)
    }

    /**
     * Immediate search that keeps the current cateId and posterLayout, used for paging, category
     * switches and button searches; queries shorter than 2 characters are dropped.
     */
    private fun search3(keyword: String, page: Int) {
        if (keyword.length < 2) return
        cancelPendingCallbacks()
        this.page = page
        this.keyword = keyword
        presenter.search(
            keyword, cateId, posterLayout, page, callType
        )
    }

    /**
     * Shows the suggestion grid without triggering a search, unlike showSuggestionPanel; an empty
     * list changes nothing.
     */
    fun showSuggestionsView() {
        if (suggestions.isEmpty()) return
        getBinding().verticalGrid.isVisible = true
        getBinding().verticalGrid.clearFocus()
        (getBinding().verticalGrid.adapter as? SuggestionAdapter)?.also {
            it.submitList(suggestions.toMutableList())
        }
    }

    /**
     * Hides the top horizontal grid and detaches its adapter.
     */
    private fun hideSuggestionGrid() {
        getBinding().horizontalGridTop.isVisible = false
        getBinding().horizontalGridTop.adapter = null
    }

    /**
     * Stores help-dialog data, fills history and hot keys, then either searches a default keyword
     * via the hashtag-suggestion path or shows the hot-key panel.
     */
    override fun onSearchHome(it: HotKeyHistoryModel?) {
        // Skip invalid input data
        if (null == it) return
        installAppMessage = it.installAppMessage ?: ""
        posterImage = it.image ?: ""


        // The hashtag hint appears only on first entry when there is no real default keyword
        // (empty or equal to the search action label).
        if (android.text.TextUtils.isEmpty(it.hashTag)
                .not() && isFirst() && (defaultKeyword.isEmpty()
                    || (defaultKeyword.isNotEmpty() && defaultKeyword == getString(R.string.action_search)))
        ) {

            getBinding().searchView.hashTag = "#${it.hashTag ?: ""}"

        } else {
            getBinding().searchView.hashTag = ""
            // Without a hint the search view cannot take focus, so UP from the first suggestion is
            // consumed with no focus move.
            getBinding().searchView.isFocusable = false
            getBinding().searchView.isFocusableInTouchMode = false
            getBinding().searchView.isClickable = false
        }


        setHistory(it.dataHistories)
        setHotKeys(it.dataHotKeys)

        if (defaultKeyword.isNotEmpty() && defaultKeyword != getString(R.string.action_search)
        ) {

            getBinding().searchView.value = defaultKeyword
            loadHashTagSuggestions()
            // Cleared so later onSearchHome calls, such as those from showHomeLayout, go to the
            // hot-key panel.
            defaultKeyword = ""
        } else {
            buildHotKeySuggestions()
        }
    }

    /**
     * Replaces the whole text with the remote value; empty values are ignored.
     */
    fun updateTextRemote(value: String) {
        if (!android.text.TextUtils.isEmpty(value)) {
            getBinding().searchView.value = value
            refreshSuggestions()
        }
    }

    /**
     * Clears both the in-memory list and local history, then rebuilds the home layout.
     */
    override fun onDeleteHistories() {
        historyList.clear()
        historyManager.deleteAll()
        showHomeLayout()
    }

    /**
     * Compares with historyManager.compareString against every hot key name.
     */
    private fun isHotKeyDuplicate(text: String): Boolean {
        for (hotKey in hotKeys) {
            if (historyManager.compareString(hotKey.name, text)) {
                return true
            }
        }
        return false
    }


    /**
     * Explicit search. With a "#" hint, the hint text without "#" is appended to the search text,
     * stored to history and sent for suggestions; the search then follows from onSuggestion.
     * Otherwise the current text is searched at once if it has at least 2 characters.
     */
    fun performSearch() {
        cancelPendingCallbacks()
        val hashtag = getBinding().searchView.hint
        if (hashtag.startsWith("#")) {
            page = 1
            cateId = ""
            callType = SearchCallback.BUTTON_SEARCH
            val searchText = hashtag.removePrefix("#")
            getBinding().searchView.hint = ""
            // appendCharacter adds the whole hashtag text after any existing value.
            getBinding().searchView.appendCharacter(
                searchText
            )
            historyManager.pushToHistory(searchText)
            presenter.getSuggestion(searchText)
        } else {
            val text = getBinding().searchView.value
            if (text.length >= 2) {
                page = 1
                cateId = ""
                callType = SearchCallback.BUTTON_SEARCH
                historyManager.pushToHistory(text)
                search3(text, 1)
            }
        }
    }

    /**
     * Checks against the current suggestions, not historyList, so an entry already shown is not
     * added twice.
     */
    private fun isHistoryDuplicate(text: String): Boolean {
        for (historyItem in suggestions) {
            if (historyManager.compareString(historyItem.text, text)) {
                return true
            }
        }
        return false
    }

    /**
     * Thêm các lịch sử vào danh sách gợi ý
     */
    private fun addHistorySuggestions() {
        // Both sides are trimmed, passed through removeVNCharacter and lowercased before a prefix
        // match; empty text matches every history entry.
        val keywordLower = getBinding().searchView.value.trim().removeVNCharacter().lowercase(
            Locale.getDefault()
        )
        for (history in historyList) {
            val historyLower = history.trim().removeVNCharacter().lowercase(Locale.getDefault())
            // Kiểm tra xem lịch sử có khớp với từ khóa tìm kiếm không và có bị trùng lặp không
            if (historyLower.startsWith(keywordLower) && !isHistoryDuplicate(history)) {
                val item = GeneralSearchSuggestionModel()
                item.iconRes = R.drawable.ic_history_search_selector
                item.text = history
                item.isHistory = true
                suggestions.add(item)
            }
        }
    }

    // Hủy tác vụ đã lên lịch trước
    private fun cancelPendingCallbacks() {
        // Clearing the disposables also drops any in-flight presenter request, so its callback
        // does not overwrite newer state.
        compositeDisposable.clear()
        mHandler.removeCallbacks(searchRunnable)
        mHandler.removeCallbacks(autoSuggestRunnable)
        mHandler.removeCallbacks(hashTagRunnable)
    }


    /**
     * Same flow as onAutoSuggestion, but in SEARCH_HASHTAG_HOMEPAGE mode, which makes the next
     * typed character wipe the text.
     */
    override fun onGetSuggestionOfHashTag(data: List<SearchSuggestionModel>) {
        if (data.isNotEmpty()) {
            setSuggestions(data)
            showSuggestionPanel(SearchCallback.SEARCH_HASHTAG_HOMEPAGE)
        } else {
            if (this.suggestions.size > 0) {
                showSuggestionPanel(SearchCallback.SEARCH_HASHTAG_HOMEPAGE)
            } else {
                clearCategories()
                // The raw value is used here, while onSuggestion normalizes it first.
                val keyword = getBinding().searchView.value
                if (keyword.length >= 2) {
                    callType = SearchCallback.SEARCH_HASHTAG_HOMEPAGE
                    scheduleSearch(keyword)
                }
            }
        }
    }

    /**
     * Ten or more matching histories are cut to the first 10 and searched at once with search3;
     * fewer ask the server for hashtag suggestions.
     */
    private fun loadHashTagSuggestions() {
        suggestions.clear()
        addHistorySuggestions()
        if (suggestions.size < 10) {
            presenter.getSuggestionOfHashTag(
                getBinding().searchView.value
            )
        } else {
            val temp = mutableListOf<GeneralSearchSuggestionModel>()
            temp.addAll(suggestions.subList(0, 10))
            suggestions.clear()
            suggestions.addAll(temp.toList())
            temp.clear()
            // callType keeps its default SEARCH_AUTO, so the results do not take focus.
            showSuggestionPanel(useScheduler = false)
        }
    }

    /**
     * An empty reply keeps any history suggestions and searches through the panel; with nothing to
     * show, it searches the raw text directly after the debounce.
     */
    override fun onAutoSuggestion(data: List<SearchSuggestionModel>) {
        if (data.isNotEmpty().not()) {
            if (this.suggestions.size > 0) {
                showSuggestionPanel(SearchCallback.SEARCH_AUTO)
            } else {
                clearCategories()
                val keyword = getBinding().searchView.value
                if (keyword.length >= 2) {
                    callType = SearchCallback.SEARCH_AUTO
                    scheduleSearch(keyword)
                }
            }
        } else {
            setSuggestions(data)
            showSuggestionPanel(SearchCallback.SEARCH_AUTO)
        }
    }

    /**
     * A non-empty reply shows the panel with the current callType, so a CLICK_SUGGESTION search
     * moves focus to the results.
     */
    override fun onSuggestion(data: List<SearchSuggestionModel>) {
        if (data.isNotEmpty().not()) {
            if (this.suggestions.size > 0) {
                showSuggestionPanel(callType)
            } else {
                clearCategories()
                val keyword = getBinding().searchView.value.trim().removeVNCharacter().lowercase(
                    Locale.getDefault()
                )
                if (keyword.length >= 2) {
                    callType = SearchCallback.SEARCH_AUTO
                    scheduleSearch(keyword)
                }
            }
        } else {
            setSuggestions(data)
            showSuggestionPanel(callType)
        }
    }

    /**
     * Focuses the result grid and selects its first item.
     */
    private fun focusFirstResult() {
        getBinding().horizontalGridBottom.let {
            it.requestFocus()
            it.selectedPosition = 0
        }
    }

    private fun hideResultList() {
        getBinding().horizontalGridBottom.isVisible = false
        getBinding().horizontalGridBottom.adapter = null
    }

    /**
     * Three cases: LOAD_MORE appends to the current adapter, an empty list shows the no-data
     * state, and anything else builds a new ContentAdapter and re-anchors the layout.
     */
    private fun showResults(
        isCateValue: Boolean = true,
        contents: MutableList<ContentModel>,
        showTitle: Boolean = false,
        posterLayout: Int,
        callType: SearchCallback
    ) {
        if (callType == SearchCallback.LOAD_MORE) {
            // An empty extra page is ignored, leaving the flags cleared so paging stops.
            if (contents.isEmpty()) return
            if (hasMoreData) {
                // When hasMoreData is set, the trailing 49th item is dropped before appending.
                contents.removeAt(contents.size - 1)
            }
            (getBinding().horizontalGridBottom.adapter as? ContentAdapter)?.also {
                it.updateData(contents)
                // Posted so focus is requested after the adapter update.
                mHandler.post {
                    focusResults()
                }
            }
        } else if (contents.isEmpty()) {
            hideResultList()
            getBinding().group.isVisible = true
            getBinding().titleText.isVisible = true
            getBinding().subtitleText.isVisible = false
            val cs = ConstraintSet()
            cs.clone(getBinding().rootLayout)
            cs.connect(
                R.id.recycler_cate,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                resources.getDimension(dimen._3sdp).toInt()
            )
            cs.connect(
                R.id.text_no_data,
                ConstraintSet.TOP,
                R.id.background_search_result,
                ConstraintSet.TOP,
                resources.getDimension(dimen._8sdp).toInt()
            )
            cs.applyTo(getBinding().rootLayout)
        } else {
            // Titles are hidden in category-value mode; the suggestion list is constrained to end
            // above the result background.
            getBinding().group.isVisible = true
            getBinding().horizontalGridBottom.isVisible = true
            getBinding().titleText.isVisible = (!isCateValue)
            getBinding().subtitleText.isVisible = (!isCateValue)
            val cs = ConstraintSet()
            cs.clone(getBinding().rootLayout)
            cs.connect(
                R.id.recycler_suggestion,
                ConstraintSet.START,
                R.id.divider,
                ConstraintSet.END,
                resources.getDimension(dimen._9sdp).toInt()
            )
            cs.connect(
                R.id.recycler_suggestion,
                ConstraintSet.END,
                R.id.main,
                ConstraintSet.END,
                resources.getDimension(dimen._36sdp).toInt()
            )
            cs.connect(
                R.id.recycler_suggestion,
                ConstraintSet.TOP,
                R.id.search_view,
                ConstraintSet.BOTTOM,
                resources.getDimension(dimen._8sdp).toInt()
            )
            cs.connect(
                R.id.recycler_suggestion,
                ConstraintSet.BOTTOM,
                R.id.background_search_result,
                ConstraintSet.TOP,
                0
            )
            cs.connect(
                R.id.recycler_cate,
                ConstraintSet.START,
                R.id.text_other_suggestion,
                ConstraintSet.END,
                resources.getDimension(dimen._4sdp).toInt()
            )
            cs.applyTo(getBinding().rootLayout)

            // A new adapter replaces any earlier one, so the earlier list and scroll position are
            // discarded. The click handler logs the poster click inside ApiUrlHolder.addLog,
            // stores the keyword to history and starts playback.
            getBinding().horizontalGridBottom.adapter = ContentAdapter(
                mainActivity,
                posterLayout,
                showTitle,
                { itemPosition, item ->
                    val position = itemPosition as Int
                    val content = item as ContentModel
                    ApiUrlHolder.addLog {
                        val item = LogBehaviourItem()
                        item.cateId = cateIdSelected
                        item.contentId = content.contentId
                        item.typeId = content.typeId
                        submitLogBehaviourWithAction(
                            LogBehaviourAction.POSTER,
                            item,
                            logId,
                            LogScreen.PLAYER,
                            column = position,
                            result = it
                        )
                    }
                    historyManager.pushToHistory(keyword)
                    PlaybackNavigator.playContentByTypeProcess(
                        mainActivity, content
                    )
                },
            ) { _, _ ->
                if (logId.isNotEmpty()) return@ContentAdapter Unit
                generateLogId()
                submitLogBehaviourWithAction(
                    LogBehaviourAction.FINALIZE_SEARCH, keyword = logId
                )
                cancelFinalizeTimer()
            }
            (getBinding().horizontalGridBottom.adapter as ContentAdapter).submitList(
                contents
            )

            // TODO Chủ động focus lại vì GridView mới được khởi tạo mới
            if (callType != SearchCallback.SEARCH_AUTO) {
                // Only non-auto searches move focus to the first result, posted so the new adapter
                // is attached first; auto searches leave focus on the keyboard.
                mHandler.post {
                    focusFirstResult()
                }
            }
        }
    }


    /**
     * Shows the list, then searches only if the normalized text has at least 2 characters,
     * debounced or immediate by useScheduler. An empty list returns early, and no search is made.
     */
    private fun showSuggestionPanel(
        callType: SearchCallback = SearchCallback.SEARCH_AUTO, useScheduler: Boolean = true
    ) {
        if (suggestions.isEmpty()) return
        getBinding().verticalGrid.isVisible = true
        getBinding().verticalGrid.clearFocus()
        (getBinding().verticalGrid.adapter as? SuggestionAdapter)?.also {
            it.submitList(suggestions.toMutableList())
        }
        // The search is sent with the trimmed, accent-stripped, lowercased text, not the raw text.
        val keyword = getBinding().searchView.value.trim().removeVNCharacter().lowercase(
            Locale.getDefault()
        )
        if (keyword.length >= 2) {
            this.callType = callType
            if (useScheduler) {
                scheduleSearch(
                    keyword
                )
            } else {
                search3(
                    keyword, 1
                )
            }
        }
    }

    /**
     * History matches go in first without a cap, then server terms not already present until there
     * are 5. Example: 7 matching histories make the loop stop at once, leaving 7.
     */
    private fun setSuggestions(list: List<SearchSuggestionModel>) {
        // TODO Xoá các gợi ý cũ
        suggestions.clear()
        // TODO Thêm các lịch sử tìm kiếm
        addHistorySuggestions()
        for (data in list) {
            if (suggestions.size >= 5) break
            if (!isHistoryDuplicate(data.term)) {
                val item = GeneralSearchSuggestionModel()
                item.text = data.term
                suggestions.add(item)
            }
        }
    }

    /**
     * Restarts the one-second timer and resets both the log id and the tick count, so the idle
     * count starts again after each edit.
     */
    private fun resetFinalizeTimer() {
        // Khi searchView có sự thay đổi > Hủy tác vụ cũ, đợi 1s mới thực hiện
        mHandler.removeCallbacks(finalizeSearchRunnable)
        mHandler.postDelayed(finalizeSearchRunnable, 1000)
        logId = ""
        requestCounter.set(0)
    }

    /**
     * Empty while the current text has not yet been finalized; the finalize runnable keeps
     * rescheduling while it stays empty.
     */
    private var logId = ""

    /**
     * Counts finalize ticks seen while a result adapter is attached.
     */
    private val requestCounter = AtomicInteger(0)
    /**
     * Used as the tick threshold for FINALIZE_SEARCH.
     */
    private val maxSuggestions = 5
    /**
     * Ticks every second. Only ticks with a result adapter attached are counted, and the sixth
     * such tick (count > 5) generates a log id and logs. Example: text edited, results shown, then
     * about 6 s without edits produces one log.
     */
    private val finalizeSearchRunnable: Runnable = Runnable {
        // Sau khi vượt quá maxSuggestions lần kiểm tra liên tiếp thì log FINALIZE_SEARCH
        if (getBinding().horizontalGridBottom.adapter?.itemCount != null) {
            val count = requestCounter.incrementAndGet()
            if (count > maxSuggestions) {
                generateLogId()
                submitLogBehaviourWithAction(
                    LogBehaviourAction.FINALIZE_SEARCH, keyword = logId
                )
                requestCounter.set(0)
                cancelFinalizeTimer()
            }
        }
        // After logging, logId is set, so the loop stops until the next text change.
        if (logId.isEmpty()) {
            scheduleFinalizeTimer()
        }

    }

    fun focusResults() {
        getBinding().horizontalGridBottom.requestFocus()
    }

    fun generateLogId() {
        // Built from the member id and the current time in milliseconds.
        logId = "ANDROID_TV_" + AppConfig.memberId + "_search_" + System.currentTimeMillis()
    }

    /**
     * Hides the result grid, the top grid and every result label together.
     */
    fun hideResults() {
        hideResultList()
        hideSuggestionGrid()
        getBinding().group.isVisible = false
        getBinding().titleText.isVisible = false
        getBinding().subtitleText.isVisible = false
    }

    /**
     * Empty and single-space entries are kept out of the display list, but the local sync gets the
     * unfiltered list.
     */
    private fun setHistory(histories: List<String>) {
        historyList.clear()
        for (history in histories) {
            if (TextUtils.isEmpty(history).not() && history != " ") {
                historyList.add(history)
            }
        }
        // Đồng bộ với dữ liệu local
        historyManager.syncWithLocal(histories)
    }

    /**
     * Bắt đầu đếm để Log Behavior (Finalize Search) => Finalize Search
     * Đây là khi người dùng sau 1 giây mà không có sự thay đổi từ khoá
     */
    private fun scheduleFinalizeTimer() {
        // One-shot post; the runnable re-posts itself while no log id exists.
        mHandler.postDelayed(finalizeSearchRunnable, 1000)
    }

    private fun cancelFinalizeTimer() {
        // Cancel timer
        mHandler.removeCallbacks(finalizeSearchRunnable)
    }


    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the local history to the presenter and stops the finalize timer when the view goes
        // away.
        presenter.submitHistory(historyManager.getHistories())
        // Cancel timer
        mHandler.removeCallbacks(finalizeSearchRunnable)
    }

    companion object {

        /**
         * Packs the arguments under the keys read by onCreate and the screen id getters.
         */
        fun newInstance(
            defKeyword: String, typeId: String, cateId: String, model: ScreenReferModel?
        ): CommonSearchFragment {
            val fragment = CommonSearchFragment()
            val arguments = bundleOf(
                "default_keyword" to defKeyword,
                "type_id" to typeId,
                "cate_id" to cateId,
                "data_screen_refer" to model
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
