/*
 * Runs a kid-profile search screen in which an on-screen keyboard, remote key presses and remote
 * text updates edit a search field, and each edit drives suggestions and searches through the
 * presenter. Typed text is first matched against locally held history keywords. If too few match,
 * a server suggestion request is debounced on mHandler, and the reply callbacks (onAutoSuggestion,
 * onSuggestion, onGetSuggestionOfHashTag) refresh the suggestion grid and schedule a search whose
 * result arrives in onSearch and is drawn as categories plus a paged poster grid. The keyword,
 * category id, poster layout, page number and searchType are shared fields that queued runnables
 * and reply callbacks read later, so cancelPendingCallbacks runs before each new input. The
 * presenter is built in onCreate, the binding and its listeners are set up in onCreateView, and
 * the session's history is submitted in onDestroyView.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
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
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.widget.KeyBoardSearch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.subListSmart
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.SearchResultModel
import vn.brivinia.mytvb2c.model.GeneralSearchSuggestionModel
import vn.brivinia.mytvb2c.model.HotKeyHistoryModel
import vn.brivinia.mytvb2c.model.SearchSuggestionModel
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.views.search.CommonSearchPresenter

/**
 * Every SearchView callback writes into the same binding, so each one relies on onCreateView
 * having run first.
 */
class KidSearchFragment : PresenterFragment<SearchApi>(), SearchView {
    companion object {
        /**
         * Stores the arguments under the keys that are read back later: default_keyword by
         * onCreate, and type_id and cate_id by getScreenTypeId and getScreenCateId.
         */
        fun newInstance(
            defKeyword: String,
            typeId: String,
            cateId: String,
            model: ScreenReferModel?
        ): KidSearchFragment {
            val sg = KidSearchFragment()
            sg.arguments = bundleOf(
                "default_keyword" to defKeyword,
                "type_id" to typeId,
                "cate_id" to cateId,
                "data_screen_refer" to model
            )
            return sg
        }
    }

    /**
     * Kept across view recreation. onCreateView inflates the layout and runs setupView only while
     * this is null, so a second onCreateView reuses the same view tree and listeners.
     */
    private var binding: SearchFragmentBindingBase? = null
    /**
     * Collects the keywords pushed during this session. onDestroyView sends its contents to the
     * presenter.
     */
    private val historyRepository by lazy { SearchHistory() }
    /**
     * Backing list for the suggestion grid. updateSuggestions, the history filters and
     * buildHotKeySuggestions rebuild it from scratch, and they cap it at 5 or 10 entries depending
     * on the path.
     */
    private val suggestions = ArrayList<GeneralSearchSuggestionModel>()
    /**
     * Non-blank history entries from the last onSearchHome reply. They are prefix-matched against
     * the typed text.
     */
    private val historyKeywords = ArrayList<String>()
    private val hotKeys = ArrayList<HotKeyHistoryModel.HotKeyData>()
    /**
     * When non-null, a category click filters the data already held in this model instead of
     * sending a new search request.
     */
    private var selectedCate: SearchResultModel.SearchCateCommonModel? = null

    /**
     * Set in onSearch from the size of the page just received. It is cleared while a next-page
     * request is in flight, so each page triggers at most one load-more.
     */
    private var hasMoreData: Boolean = false
    private var loadMoreEnabled: Boolean = false
    /**
     * The page number of the current request. scheduleSearch and performSearch reset it to 1, and
     * onChildLaidOut increments it.
     */
    private var pageNumber: Int = 1

    /**
     * Sent by search2 as the category filter. performSearch and scheduleSearch reset it to empty,
     * so a new keyword searches across all categories.
     */
    private var cateId: String = ""
    /**
     * Posted with a 400 ms delay by filterSuggestions. Its reply arrives in onAutoSuggestion.
     */
    private val autoSuggestRunnable = Runnable {
        runAutoSuggestion()
    }

    /**
     * Reads the field when the runnable fires, not when it was posted, so any characters typed in
     * between are included.
     */
    private fun runAutoSuggestion() {
        val keyword = getBinding().searchView.getValue()
        presenter.autoGetSuggestion(keyword)
    }


    private var voiceImage: String = ""
    private var voiceTitle: String = ""
    private val hashTagRunnable = Runnable {
        runHashTagSuggestion()
    }

    /**
     * Loaded from the arguments in onCreate. onSearchHome uses it once and then clears it, so
     * later home replies show hot keys instead.
     */
    private var defaultKeyword: String = ""
    private fun runHashTagSuggestion() {
        val keyword = getBinding().searchView.getValue()
        presenter.getSuggestionOfHashTag(keyword)
    }


    /**
     * The keyword of the latest search. Paging reuses it, and a poster click pushes it to history.
     */
    private var currentKeyword: String = ""
    private var posterLayout: Int = SectionType.UNDEFINE.value
    private val searchRunnable = Runnable {
        runSearch()
    }

    /**
     * Always sends an empty category, so a debounced search is never narrowed by cateId.
     */
    private fun runSearch() {
        presenter.search(
            currentKeyword,
            "",
            posterLayout,
            pageNumber,
            searchType
        )
    }

    /**
     * Tags each request so that the reply handlers know whether to append a page (LOAD_MORE), move
     * focus to the results (BUTTON_SEARCH, CLICK_SUGGESTION) or stay in hashtag mode.
     */
    private var searchType: SearchCallback = SearchCallback.SEARCH_AUTO
    /**
     * Notifies the socket that the keyboard is shown and sends the current field text with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = Bundle()
        args.putString("keyboard_type", "1")

        args.putString("current_text", getBinding().searchView.getValue())
        activity().startSocketWithActionV2(SocketRequestAction.NOTIFY_SHOW_KEYBOARD, args)

    }

    /**
     * Mapped letter keys are typed into the field and consumed. Key code 67 goes to
     * handleBackspace. Every other key falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            LetterMapping.letterMapping.containsKey(keyCode) -> {
                val c = LetterMapping.letterMapping[keyCode].orEmpty()
                appendCharacter(c)
                return true
            }

            keyCode == 67 -> return handleBackspace()
        }
        return super.onKeyDown(keyCode, event)
    }

    private var cateIdSelected: String = ""
    /**
     * A null model only hides the helper view and returns focus to the keyboard. When
     * isReLoadCateName is true the category list is rebuilt; otherwise only the poster results are
     * replaced or appended.
     */
    override fun onSearch(
        model: SearchResultModel?,
        isReLoadCateName: Boolean,
        searchType: SearchCallback
    ) {
        if (model == null) {
            getBinding().viewHelper.visibility = View.GONE
            getBinding().keyBoard.requestFocus()
        } else {
            cateIdSelected = model.getCateIdSelected()
            getBinding().viewHelper.visibility = View.GONE
            if (isReLoadCateName) {
                // A model whose cateCommonModel.isValue is true leaves selectedCate null, so each
                // category click in that case sends a fresh server search.
                selectedCate = if (model.cateCommonModel?.isValue == true) {
                    null
                } else {
                    model.getCateCommonModel()
                }
                val hasCateList = model.cateCommonModel?.categories?.isNotEmpty() == true
                if (hasCateList) {
                    getBinding().recyclerCate.adapter =
                        SearchCategoryAdapter(
                            activity(),
                            model.getCateCommonModel().getCategories()
                        ) { _, item ->
                            submitLogBehaviourWithAction(
                                LogBehaviourAction.CATEGORY,
                                LogBehaviourItem().apply {
                                    this.cateId = item.id
                                },
                            )
                            // Finds the clicked category inside the held model and shows its
                            // bundled data without a network call. A click on an id that is not
                            // found does nothing.
                            if (selectedCate != null) {
                                val model =
                                    selectedCate!!.categories.find { it.id == item.id }
                                if (model != null) {
                                    val isSearchChannel = selectedCate?.isValue() == true
                                    val dataList: MutableList<ContentModel> = model.data ?: ArrayList()
                                    showSearchResults(
                                        isSearchChannel,
                                        dataList,
                                        model.posterLayout,
                                        SearchCallback.SEARCH_AUTO
                                    )
                                }
                            } else {
                                cateId = item.id
                                posterLayout = item.posterLayout
                                // Qualified to set the fragment field rather than the searchType
                                // parameter of onSearch.
                                this@KidSearchFragment.searchType = SearchCallback.BUTTON_SEARCH
                                search2(currentKeyword, 1)
                            }
                        }

                    this.loadMoreEnabled = true
                    // Example: a page of exactly 49 items with isValue true gives hasMoreData
                    // true, so paging may continue. A page of 48 items, or any page with isValue
                    // false, ends paging.
                    this.hasMoreData = model.dataList.size == 49 &&
                            model.getCateCommonModel().isValue()
                    showSearchResults(
                        model.getCateCommonModel().isValue,
                        model.dataList,
                        model.posterLayout,
                        searchType
                    )
                } else {
                    // With no category list, all results are removed, and the no-data text is
                    // pinned 8sdp below the top of the result background.
                    selectedCate = null
                    clearCategories()
                    clearPosters()
                    getBinding().groupResult.visibility = View.VISIBLE
                    getBinding().textNoData.visibility = View.VISIBLE
                    getBinding().textOtherSuggestion.visibility = View.GONE
                    ConstraintSet().apply {
                        clone(getBinding().searchContainer)
                        connect(
                            R.id.text_no_data,
                            ConstraintSet.TOP,
                            R.id.background_search_result,
                            ConstraintSet.TOP,
                            resources.getDimension(dimen._8sdp).toInt()
                        )
                    }.applyTo(getBinding().searchContainer)
                }

            } else {
                // Same paging rule as above, but a null cateCommonModel counts as not a channel
                // search.
                this.loadMoreEnabled = true
                this.hasMoreData = model.dataList.size == 49 &&
                        model.cateCommonModel?.isValue == true
                showSearchResults(
                    model.cateCommonModel?.isValue ?: false,
                    model.dataList,
                    model.posterLayout,
                    searchType
                )
            }
        }
    }

    // Loads the next page once the first third of the results has been laid out
    private fun onChildLaidOut(parent: ViewGroup, child: View, position: Int, id: Long) {
        // The check fires when the laid-out child's position equals itemCount / 3, so 48 items
        // trigger it at position 16. Both flags are cleared so that later layouts cannot queue a
        // duplicate request; onSearch sets them again.
        if (hasMoreData) {
            val adapter = getBinding().recyclerResult.adapter as? KidSearchResultAdapter ?: return
            if (position == adapter.itemCount / 3 && loadMoreEnabled) {
                pageNumber++
                loadMoreEnabled = false
                hasMoreData = false

                this.searchType = SearchCallback.LOAD_MORE
                search2(currentKeyword, pageNumber)
            }
        }
    }

    /**
     * Null replies are ignored. Otherwise this stores the voice-help dialog text and image, and
     * decides whether to show a hashtag hint.
     */
    override fun onSearchHome(model: HotKeyHistoryModel?) {
        if (model == null) {
            return
        }
        voiceTitle = model.installAppMessage.orEmpty()
        voiceImage = model.image.orEmpty()
        // The hashtag hint appears only when isFirst() is true and there is either no default
        // keyword or a default equal to the action_search string.
        if (!TextUtils.isEmpty(model.hashTag) && isFirst()
            && (defaultKeyword.isEmpty() || (defaultKeyword.isNotEmpty() && defaultKeyword == getString(
                R.string.action_search
            )))
        ) {
            getBinding().searchView.setHashTag("#${model.hashTag.orEmpty()}")
        } else {
            // Without a hint, the search field is made non-focusable and non-clickable.
            getBinding().searchView.setHashTag("")
            getBinding().searchView.isFocusable = false
            getBinding().searchView.isFocusableInTouchMode = false
            getBinding().searchView.isClickable = false
        }
        updateHistory(model.dataHistories)
        updateHotKeys(model.dataHotKeys)
        // A real default keyword is typed in and filtered against history. It is then cleared, so
        // a repeated home reply falls back to the hot-key list.
        if (defaultKeyword.isNotEmpty() && defaultKeyword != getString(R.string.action_search)) {
            getBinding().searchView.setValue(defaultKeyword)
            filterHistorySuggestions()
            defaultKeyword = ""
        } else {
            showHotKeysDefault()
        }
    }

    /**
     * Clears suggestions and results and stretches the suggestion grid down to the parent's
     * bottom. It then requests home data, and the reply arrives in onSearchHome.
     */
    private fun showSearchHome() {
        clearSuggestionList()
        clearAllResults()

        ConstraintSet().apply {
            clone(getBinding().searchContainer)
            connect(
                R.id.recycler_suggestion,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            connect(
                R.id.recycler_suggestion,
                ConstraintSet.START,
                R.id.divider,
                ConstraintSet.END,
                resources.getDimension(dimen._9sdp).toInt()
            )
            connect(
                R.id.recycler_suggestion,
                ConstraintSet.END,
                R.id.main,
                ConstraintSet.END,
                resources.getDimension(dimen._36sdp).toInt()
            )
            connect(
                R.id.recycler_suggestion,
                ConstraintSet.TOP,
                R.id.search_view,
                ConstraintSet.BOTTOM,
                resources.getDimension(dimen._8sdp).toInt()
            )
        }.applyTo(getBinding().searchContainer)
        presenter.getSearchHome()
    }

    /**
     * Setting the adapters to null makes the next showSearchResults build new adapters instead of
     * appending to stale ones.
     */
    private fun clearAllResults() {
        clearPosters()
        clearCategories()
        getBinding().groupResult.setVisibility(View.GONE)
        getBinding().textNoData.setVisibility(View.GONE)
        getBinding().textOtherSuggestion.visibility = View.GONE
    }

    private fun clearCategories() {
        getBinding().recyclerCate.visibility = View.GONE
        getBinding().recyclerCate.adapter = null
    }

    private fun clearPosters() {
        getBinding().recyclerResult.visibility = View.GONE
        getBinding().recyclerResult.adapter = null
    }

    /**
     * Empties the list through the adapter rather than through suggestions, so the backing list
     * keeps its contents.
     */
    private fun clearSuggestionList() {
        getBinding().recyclerSuggestion.visibility = View.GONE
        val adapter = getBinding().recyclerSuggestion.adapter as? SuggestionAdapter
            ?: return
        adapter.submitList(ArrayList())
    }

    private fun onSearchButtonClick(view: View) {
        performSearch()
    }

    /**
     * Always returns true so the key is consumed. On an empty field it only clears a hashtag hint.
     * After a deletion, an empty field returns to the home view and anything else is filtered
     * again.
     */
    private fun handleBackspace(): Boolean {
        cancelPendingCallbacks()
        val text = getBinding().searchView.getValue()
        if (text.isEmpty()) {
            val hasHashTag = getBinding().searchView.getHint().isNotEmpty()
            if (hasHashTag) getBinding().searchView.setHashTag("")
            return true
        }
        getBinding().searchView.deleteLastCharacter()
        if (getBinding().searchView.getValue().isEmpty()) {
            showSearchHome()
        } else {
            filterSuggestions()
        }
        return true
    }

    /**
     * A space is ignored when the field is empty or while in hashtag-homepage mode. Any other
     * typing clears the hashtag hint, leaves hashtag-homepage mode by emptying the field, and adds
     * the character in lowercase for the default locale.
     */
    private fun appendCharacter(char: String) {
        cancelPendingCallbacks()
        if (char == " ") {
            if (getBinding().searchView.getValue().isEmpty() || this.searchType == SearchCallback.SEARCH_HASHTAG_HOMEPAGE) {
                return
            }
        }
        val hasHashTag = getBinding().searchView.getHint().isNotEmpty()

        if (hasHashTag) getBinding().searchView.setHashTag("")
        if (this.searchType == SearchCallback.SEARCH_HASHTAG_HOMEPAGE) {
            this.searchType = SearchCallback.UNDEFINE
            getBinding().searchView.setValue("")
        }
        getBinding().searchView.appendCharacter(char.lowercase(Locale.getDefault()))
        filterSuggestions()
    }

    /**
     * A hint beginning with "#" is turned into typed text, saved to history and sent for
     * suggestions. That reply reaches onSuggestion, which schedules a BUTTON_SEARCH through
     * refreshSuggestions. Otherwise the field text is searched at once, but only if it has at
     * least 2 characters, so "a" does nothing.
     */
    private fun performSearch() {
        cancelPendingCallbacks()
        val hashTag = getBinding().searchView.getHint()
        if (hashTag.startsWith("#")) {
            pageNumber = 1
            cateId = ""
            searchType = SearchCallback.BUTTON_SEARCH
            val hashTagStr = hashTag.removePrefix("#")
            getBinding().searchView.setHint("")
            getBinding().searchView.appendCharacter(hashTagStr)
            historyRepository.pushToHistory(hashTagStr)
            presenter.getSuggestion(hashTagStr)
        } else {

            val keyword = getBinding().searchView.getValue()
            if (keyword.length >= 2) {
                pageNumber = 1
                cateId = ""
                searchType = SearchCallback.BUTTON_SEARCH
                historyRepository.pushToHistory(keyword)
                search2(keyword, 1)
            }
        }
    }

    /**
     * Called through mHandler.post so that the focus request runs after the new adapter has been
     * attached.
     */
    private fun focusFirstResult() {
        getBinding().recyclerResult.requestFocus()
        getBinding().recyclerResult.setSelectedPosition(0)
    }

    /**
     * Does nothing, not even a search, when suggestions is empty. Otherwise it shows the list and
     * normalizes the field text (trim, removeVNCharacter, lowercase). At 2 or more characters it
     * either debounces a search or, with isSearch false, calls search2 at once, which keeps the
     * current cateId and posterLayout.
     */
    private fun refreshSuggestions(
        searchType: SearchCallback = SearchCallback.SEARCH_AUTO,
        isSearch: Boolean = true
    ) {
        if (suggestions.isEmpty()) {
            return
        }
        getBinding().recyclerSuggestion.visibility = View.VISIBLE
        getBinding().recyclerSuggestion.clearFocus()
        val adapter = getBinding().recyclerSuggestion.adapter as? SuggestionAdapter
        val dataList = suggestions.toMutableList()
        adapter?.submitList(dataList)
        val keyword =
            getBinding().searchView.getValue().trim().removeVNCharacter().lowercase(Locale.getDefault())
        if (keyword.length >= 2) {
            this.searchType = searchType
            if (isSearch) {
                scheduleSearch(keyword)
            } else {
                search2(keyword, 1)
            }
        }
    }

    /**
     * Clears any queued runnable first, so that only the last call within 400 ms reaches
     * runSearch. It also resets the page, category and layout, so the delayed search starts fresh.
     */
    private fun scheduleSearch(query: String) {
        if (query.length < 2) {
            return
        }
        cancelPendingCallbacks()
        pageNumber = 1
        currentKeyword = query
        cateId = ""
        posterLayout = SectionType.UNDEFINE.value
        mHandler.postDelayed(searchRunnable, 400L)
    }


    /**
     * Sends the request at once without resetting cateId or posterLayout; this lets category
     * clicks and load-more narrow the same keyword. Queries shorter than 2 characters are dropped.
     */
    private fun search2(query: String, page: Int) {
        if (query.length < 2) {
            return
        }
        // Clears the pending runnables and compositeDisposable before the new request.
        cancelPendingCallbacks()
        pageNumber = page
        currentKeyword = query
        presenter.search(
            query,
            cateId,
            posterLayout,
            pageNumber,
            searchType
        )
    }

    /**
     * Unlike refreshSuggestions, this only displays the list and never starts a search.
     */
    private fun showSuggestions() {
        if (suggestions.isEmpty()) {
            return
        }
        getBinding().recyclerSuggestion.visibility = View.VISIBLE
        getBinding().recyclerSuggestion.clearFocus()
        val adapter = getBinding().recyclerSuggestion.adapter as? SuggestionAdapter
        adapter?.submitList(suggestions.toMutableList())
    }

    /**
     * For LOAD_MORE the page is appended to the existing adapter. Any other type replaces the
     * grid: an empty list shows the no-data text, and a non-empty list builds a new adapter and
     * lays the suggestions out above the results.
     */
    private fun showSearchResults(
        isSearchChannel: Boolean,
        dataList: MutableList<ContentModel>,
        posterTypeId: Int,
        searchType: SearchCallback
    ) {
        if (searchType == SearchCallback.LOAD_MORE) {
            if (dataList.isNotEmpty()) {
                // hasMoreData has already been set in onSearch for this page. With a 49-item
                // channel page the last item is dropped, leaving 48 appended. If the adapter has
                // been cleared in the meantime, the page is discarded.
                if (hasMoreData) dataList.removeAt(dataList.size - 1)
                val adapter =
                    getBinding().recyclerResult.adapter as? KidSearchResultAdapter
                        ?: return
                adapter.updateData(dataList)
            }
        } else {
            if (dataList.isEmpty()) {
                clearPosters()
                getBinding().groupResult.visibility = View.VISIBLE
                getBinding().textNoData.visibility = View.VISIBLE
                getBinding().textOtherSuggestion.visibility = View.GONE
                ConstraintSet().apply {
                    clone(getBinding().searchContainer)
                    connect(
                        R.id.recycler_cate,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        resources.getDimension(dimen._3sdp).toInt()
                    )
                    connect(
                        R.id.text_no_data,
                        ConstraintSet.TOP,
                        R.id.background_search_result,
                        ConstraintSet.TOP,
                        resources.getDimension(dimen._8sdp).toInt()
                    )
                }.applyTo(getBinding().searchContainer)
            } else {
                getBinding().groupResult.visibility = View.VISIBLE
                getBinding().recyclerResult.visibility = View.VISIBLE
                // The no-data and other-suggestion texts are shown above the non-empty results
                // only when the search is not a channel search.
                getBinding().textNoData.isVisible = !isSearchChannel
                getBinding().textOtherSuggestion.isVisible = !isSearchChannel
                ConstraintSet().apply {
                    clone(getBinding().searchContainer)
                    connect(
                        R.id.recycler_suggestion,
                        ConstraintSet.START,
                        R.id.divider,
                        ConstraintSet.END,
                        resources.getDimension(dimen._9sdp).toInt()
                    )
                    connect(
                        R.id.recycler_suggestion,
                        ConstraintSet.END,
                        R.id.main,
                        ConstraintSet.END,
                        resources.getDimension(dimen._36sdp).toInt()
                    )
                    connect(
                        R.id.recycler_suggestion,
                        ConstraintSet.TOP,
                        R.id.search_view,
                        ConstraintSet.BOTTOM,
                        resources.getDimension(dimen._8sdp).toInt()
                    )
                    // Ends the suggestion grid at the top of the result background so that both
                    // fit on screen; showSearchHome instead pins it to the parent's bottom.
                    connect(
                        R.id.recycler_suggestion,
                        ConstraintSet.BOTTOM,
                        R.id.background_search_result,
                        ConstraintSet.TOP,
                        0
                    )
                }.applyTo(getBinding().searchContainer)
                // CHANNEL poster layouts are rendered as CHANNEL_KID, and every other layout as
                // HORIZONTAL.
                val adapter = KidSearchResultAdapter(
                    activity(), if (posterTypeId == SectionType.CHANNEL.value) {
                        SectionType.CHANNEL_KID.value
                    } else SectionType.HORIZONTAL.value,
                    vodCallback = { _, model, row, position, value ->
                        submitLogBehaviourWithAction(
                            LogBehaviourAction.POSTER,
                            LogBehaviourItem().apply {
                                this.cateId = cateIdSelected
                                this.contentId = value.contentId
                                this.typeId = value.typeId
                            }, toScreen = LogScreen.PLAYER, column = position
                        )
                        historyRepository.pushToHistory(currentKeyword)
                        ErrorCodeHelper.checkIsClickContentInProfileKid(childFragmentManager, value) { contentModel ->
                            if (contentModel.typeProcess == ProcessType.CHANNEL.value) {
                                PlaybackNavigator.playContentByTypeProcess(
                                    (activity() as MainActivity), contentModel.apply {
                                        moduleServiceId = this@KidSearchFragment.getModuleServiceId()
                                    },
                                    refModel = ScreenReferModel(
                                        model?.keyword.orEmpty(),
                                        row,
                                        position,
                                        source = logBHScreen.name,
                                        contentId = contentModel.contentId
                                    )
                                )
                            } else {
                                activity().commitFragment(
                                    VodDetailFragment.newInstance(contentModel)
                                )
                            }
                        }
                    },
                )
                getBinding().recyclerResult.adapter = adapter
                (getBinding().recyclerResult.adapter as KidSearchResultAdapter).submitList(
                    dataList
                )
                // Only explicit searches move focus to the first result, so debounced searches
                // while typing leave focus on the keyboard.
                if (searchType == SearchCallback.BUTTON_SEARCH || searchType == SearchCallback.CLICK_SUGGESTION) {
                    mHandler.post { focusFirstResult() }
                }
            }
        }
    }

    /**
     * New data replaces the suggestion list and schedules a search. With no new data, the existing
     * list is kept and refreshed. If both are empty, the list is hidden and the raw field text is
     * searched when it has at least 2 characters.
     */
    override fun onAutoSuggestion(data: List<SearchSuggestionModel>) {
        when {
            data.isNotEmpty() -> {
                updateSuggestions(data)
                refreshSuggestions()
            }

            suggestions.size > 0 -> {
                refreshSuggestions()
            }

            else -> {
                clearSuggestionList()
                val keyword = getBinding().searchView.getValue()
                if (keyword.length >= 2) {
                    this@KidSearchFragment.searchType = SearchCallback.SEARCH_AUTO
                    scheduleSearch(keyword)
                }
            }
        }
    }

    /**
     * Drops empty and single-space entries from the matching list but passes the unfiltered list
     * to the repository.
     */
    private fun updateHistory(list: List<String>) {
        historyKeywords.clear()
        list.forEach {
            if (!TextUtils.isEmpty(it) && it != " ") {
                historyKeywords.add(it)
            }
        }
        historyRepository.syncWithLocal(list)
    }

    /**
     * Called before every new input so that no queued search or suggestion from older text can
     * fire after it.
     */
    private fun cancelPendingCallbacks() {
        compositeDisposable.clear()
        mHandler.removeCallbacks(searchRunnable)
        mHandler.removeCallbacks(autoSuggestRunnable)
        mHandler.removeCallbacks(hashTagRunnable)
    }

    /**
     * Runs once per inflated binding. It wires the keyboard, the result and suggestion grids and
     * the search field, and then loads the home data.
     */
    private fun setupView() {
        getBinding().keyBoard.setOnSpecialKeyClickListener {
            when (it) {
                KeyBoardSearch.SpecialKey.VOICE -> {
                    // The help dialog opens only once onSearchHome has supplied both a title and
                    // an image.
                    if (!TextUtils.isEmpty(voiceImage) && !TextUtils.isEmpty(voiceTitle)) {
                        HelpDialogFragment
                            .newInstance(voiceTitle, voiceImage)
                            .show(activity().supportFragmentManager, HelpDialogFragment::class.java.simpleName)
                    }
                }

                KeyBoardSearch.SpecialKey.BACK_SPACE -> {
                    handleBackspace()
                }

                // Clears the field and any pending work, and then returns to the home view.
                KeyBoardSearch.SpecialKey.DELETE -> {
                    cancelPendingCallbacks()
                    getBinding().searchView.setValue("")
                    showSearchHome()
                }

                // Logs the action and asks for confirmation. Only the right button deletes; the
                // presenter reply then reaches onDeleteHistories.
                KeyBoardSearch.SpecialKey.DELETE_HISTORY -> {
                    submitLogBehaviourWithAction(LogBehaviourAction.SEARCH_CLEAR_HISTORY)
                    TwoButtonDialog2
                        .newInstance(
                            getString(R.string.message_confirm_delete_search_history),
                            getString(R.string.action_yes),
                            getString(R.string.action_no)
                        )
                        .apply {
                            this.callback = object : TwoButtonDialog2.Callback {
                                override fun onLeftButton() {

                                }

                                override fun onRightButton() {
                                    presenter.deleteHistory()
                                }
                            }
                        }.show(activity())
                }

                KeyBoardSearch.SpecialKey.SEARCH -> {
                    submitLogBehaviourWithAction(LogBehaviourAction.SEARCH_CLICK)
                    performSearch()
                }

                else -> {
                }

            }

        }
        getBinding().keyBoard.setOnCharacterUpdate {
            appendCharacter(it)
        }
        getBinding().recyclerResult.setOnChildLaidOutListener { parent, view, position, id ->
            onChildLaidOut(parent, view, position, id)
        }
        // Adds a 5sdp gap to the right of every result poster.
        getBinding().recyclerResult.addItemDecoration(object : RecyclerView.ItemDecoration() {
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
        getBinding().recyclerSuggestion.setOnFocusDirectionListener(object :
            CustomVerticalGridView.OnFocusDirectionListener {
            override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {

                // Moving down from the last suggestion jumps into the results, but only when the
                // result group is visible.
                if (direction == View.FOCUS_DOWN &&
                    view.getSelectedPosition() == (view.getAdapter()?.itemCount
                        ?: 0) - 1 && getBinding().groupResult.visibility == View.VISIBLE
                ) {
                    getBinding().recyclerResult.requestFocus()
                    return true
                }

                // Moving up from the first suggestion is always consumed; focus moves to the
                // search field only when it shows a hint.
                if (direction == View.FOCUS_UP && view.getSelectedPosition() == 0) {
                    if (!TextUtils.isEmpty(getBinding().searchView.getHint())) {
                        getBinding().searchView.requestFocus()
                    }
                    return true
                }
                return false
            }
        })
        // A hot-key flag takes precedence over a history flag when choosing the logged action. The
        // click fills the field, sets CLICK_SUGGESTION, empties the list and parks focus on
        // viewHelper, which onSearch hides again. The suggestion reply then schedules the search
        // that moves focus to the results.
        getBinding().recyclerSuggestion.adapter =
            SuggestionAdapter(activity()) { item ->
                val behavior = when {
                    item.isHotKey -> LogBehaviourAction.SEARCH_HOTKEY
                    item.isHistory -> LogBehaviourAction.SEARCH_BY_HISTORY
                    else -> LogBehaviourAction.SEARCH_BY_SUGGESTION
                }
                submitLogBehaviourWithAction(behavior, keyword = item.text)

                if (getBinding().searchView.getHint().isNotEmpty()) getBinding().searchView.setHashTag("")
                getBinding().searchView.setValue(item.text.trim())
                searchType = SearchCallback.CLICK_SUGGESTION
                historyRepository.pushToHistory(item.text)
                suggestions.clear()
                getBinding().viewHelper.visibility = View.VISIBLE
                getBinding().viewHelper.requestFocus()
                presenter.getSuggestion(item.text)
            }
        getBinding().searchView.setOnClickListener {
            onSearchButtonClick(it)
        }
        presenter.getSearchHome()
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.SEARCH

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    /**
     * Uses the current searchType, so a suggestion click or a hashtag search keeps its tag through
     * the debounced search. The fallback branch normalizes the text before searching.
     */
    override fun onSuggestion(data: List<SearchSuggestionModel>) {

        when {
            data.isNotEmpty() -> {
                updateSuggestions(data)
                refreshSuggestions(searchType)
            }

            suggestions.size > 0 -> {
                refreshSuggestions(searchType)
            }

            else -> {
                clearSuggestionList()
                val keyword = getBinding().searchView.getValue().trim().removeVNCharacter()
                    .lowercase(Locale.getDefault())
                if (keyword.length >= 2) {
                    searchType = SearchCallback.SEARCH_AUTO
                    scheduleSearch(keyword)
                }
            }
        }

    }

    /**
     * Same three cases as onAutoSuggestion, but the search is tagged SEARCH_HASHTAG_HOMEPAGE, and
     * in that mode appendCharacter ignores spaces.
     */
    override fun onGetSuggestionOfHashTag(data: List<SearchSuggestionModel>) {
        when {
            data.isNotEmpty() -> {
                updateSuggestions(data)
                refreshSuggestions(SearchCallback.SEARCH_HASHTAG_HOMEPAGE)
            }

            suggestions.size > 0 -> {
                refreshSuggestions(SearchCallback.SEARCH_HASHTAG_HOMEPAGE)
            }

            else -> {
                clearSuggestionList()
                val keyword = getBinding().searchView.getValue()
                if (keyword.length >= 2) {
                    searchType = SearchCallback.SEARCH_HASHTAG_HOMEPAGE
                    scheduleSearch(keyword)
                }
            }
        }
    }

    /**
     * Keeps at most 5 distinct terms, compared with compareString. The return inside forEach exits
     * the whole method, so with 7 terms the 6th and 7th are never checked.
     */
    private fun updateSuggestions(list: List<SearchSuggestionModel>) {
        suggestions.clear()
        list.forEach {
            if (suggestions.size < 5) {
                if (!containsSuggestion(it.term)) {
                    suggestions.add(GeneralSearchSuggestionModel().apply {
                        text = it.term
                    })
                }
            } else {
                return
            }
        }
    }

    fun updateKeyword(keyword: String) {
    }

    /**
     * Empty remote values are ignored. Anything else replaces the field and is filtered like typed
     * input.
     */
    fun updateTextRemote(value: String) {
        if (!TextUtils.isEmpty(value)) {
            getBinding().searchView.setValue(value)
            filterSuggestions()
        }
    }

    /**
     * Empties both the matching list and the repository, and then reloads the home view.
     */
    override fun onDeleteHistories() {
        historyKeywords.clear()
        historyRepository.deleteAll()
        showSearchHome()
    }

    override fun getScreenTypeId(): String {
        return getStringInArguments(
            "type_id",
            ""
        )
    }

    override fun getScreenCateId(): String {
        return getStringInArguments(
            "cate_id",
            ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonSearchPresenter(
            this,
            SearchRepository(),
            compositeDisposable
        )

        defaultKeyword =
            getStringInArguments("default_keyword")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_kid_search, container, false
            )
            setupView()
        }
        return getBinding().root
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    /**
     * Submits the session's histories each time the view is destroyed, including when the cached
     * binding is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.submitHistory(
            historyRepository.getHistories()
        )
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func) {

        }
    }

    /**
     * Used only for the default keyword. History entries that start with the normalized text
     * become suggestions. Fewer than 10 matches request hashtag suggestions, whose reply replaces
     * the list if it is non-empty; 10 or more are cut to 10 and searched at once.
     */
    private fun filterHistorySuggestions() {
        suggestions.clear()
        val keyword =
            getBinding().searchView.getValue().trim().removeVNCharacter().lowercase(Locale.getDefault())
        val removeKeywords = ArrayList<String>()
        historyKeywords.forEach {
            if (it.trim().removeVNCharacter().lowercase(Locale.getDefault()).startsWith(keyword)) {
                if (!containsSuggestion(it)) suggestions.add(
                    GeneralSearchSuggestionModel().apply {
                        iconRes = R.drawable.ic_history_search_selector
                        text = it
                        isHistory = true
                    }
                )
            } else {
                removeKeywords.add(it)
            }
        }
        if (suggestions.size < 10) {
            presenter.getSuggestionOfHashTag(getBinding().searchView.getValue())
        } else {
            ArrayList(suggestions.subList(0, 10)).let {
                suggestions.clear()
                suggestions.addAll(it)
                it.clear()
            }
            refreshSuggestions(isSearch = false)
        }
    }

    /**
     * Deduplicates through the repository's compareString rather than plain equality.
     */
    private fun containsSuggestion(text: String): Boolean {
        for (suggestion in suggestions) {
            if (historyRepository.compareString(suggestion.text, text)) {
                return true
            }
        }
        return false
    }


    /**
     * Called on every edit. It clears the shown results and pending work, then prefix-matches
     * history; an empty keyword would match every entry. With 5 or more matches, the first 5 are
     * shown and a debounced search follows. With fewer, a server suggestion request is posted
     * after 400 ms.
     */
    private fun filterSuggestions() {
        suggestions.clear()

        clearAllResults()

        cancelPendingCallbacks()

        val keyword =
            getBinding().searchView.getValue().trim().removeVNCharacter().lowercase(Locale.getDefault())

        val removeKeywords = ArrayList<String>()
        historyKeywords.forEach {
            if (it.trim().removeVNCharacter().lowercase(Locale.getDefault()).startsWith(keyword)) {
                if (!containsSuggestion(it)) suggestions.add(
                    GeneralSearchSuggestionModel().apply {
                        iconRes = R.drawable.ic_history_search_selector
                        text = it
                        isHistory = true
                    }
                )
            } else {
                removeKeywords.add(it)
            }
        }

        if (suggestions.size >= 5) {
            ArrayList(suggestions.subList(0, 5)).let {
                suggestions.clear()
                suggestions.addAll(it)
                it.clear()
            }
            refreshSuggestions()
        } else {

            mHandler.postDelayed(autoSuggestRunnable, 400L)
        }
    }

    private fun containsHotKey(text: String): Boolean {
        for (hotKey in hotKeys) {
            if (historyRepository.compareString(hotKey.name, text)) {
                return true
            }
        }
        return false
    }

    /**
     * Adds all hot keys first, then history entries whose text is not a hot key, while there is
     * room. Example with max 10, 4 hot keys and 8 history entries: 4 plus 6 gives 10. The list is
     * then trimmed with subListSmart(suggestions, 0, max) before it is shown.
     */
    private fun buildHotKeySuggestions(max: Int) {
        suggestions.clear()
        hotKeys.forEach {
            suggestions.add(
                GeneralSearchSuggestionModel().apply {
                    iconRes = R.drawable.ic_hotkey_selector
                    text = it.name
                    isHotKey = true
                }
            )
        }
        if (suggestions.size < max && historyKeywords.isNotEmpty()) {
            historyKeywords.forEach {
                if (suggestions.size < max && !containsHotKey(it)) {
                    suggestions.add(
                        GeneralSearchSuggestionModel().apply {
                            iconRes = R.drawable.ic_history_search_selector
                            text = it
                            isHistory = true
                        }
                    )
                }
            }
            if (suggestions.size >= max) {
                val limitedSuggestions = ArrayList(subListSmart(suggestions, 0, max))
                suggestions.clear()
                suggestions.addAll(limitedSuggestions)
                limitedSuggestions.clear()
            }
            showSuggestions()
        } else {
            val limitedSuggestions = ArrayList(subListSmart(suggestions, 0, max))
            suggestions.clear()
            suggestions.addAll(limitedSuggestions)
            limitedSuggestions.clear()
            showSuggestions()
        }
    }

    /**
     * The home view shows at most 10 entries, combining hot keys and history.
     */
    private fun showHotKeysDefault(max: Int = 10) {
        buildHotKeySuggestions(max)
    }


    private fun updateHotKeys(list: List<HotKeyHistoryModel.HotKeyData>) {
        hotKeys.clear()
        hotKeys.addAll(list)
    }


    /**
     * Throws a NullPointerException when called before onCreateView has inflated the binding.
     */
    fun getBinding(): SearchFragmentBindingBase {
        return binding!!
    }
}
