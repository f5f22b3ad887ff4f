/*
 * Implements SearchApi by forwarding each call to SearchApi2 through BasePresenterImpl.callAPI and
 * passing the parsed data to SearchView. For search and suggestions, an answer whose code fails
 * isResponseCodeSuccess, or a call that errors, becomes null or an empty list, so the view gets a
 * callback every time. The three suggestion entry points share one request and differ only in
 * which view method receives the list. The TypeToken fields fix how each answer's data is parsed.
 */
package vn.brivinia.mytvb2c.views.search

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.LoadingType
import unnamed.SearchApi
import unnamed.SearchApi2
import unnamed.SearchCallback
import unnamed.SearchView
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.data.models.SearchResultModel
import vn.brivinia.mytvb2c.model.HotKeyHistoryModel
import vn.brivinia.mytvb2c.model.SearchSuggestionModel

/**
 * Presenter of the search screens over SearchApi2: search home (hot keys and history),
 * suggestions, paged search and the history calls. The screens show their own loading views, so
 * no call here shows the loading dialog.
 */
class CommonSearchPresenter(
    private val searchView: SearchView,
    private val searchRepository: SearchApi2,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(searchView, searchRepository, compositeDisposable), SearchApi {

    /**
     * Each TypeToken is built once and reused; the anonymous subclasses keep the generic type Gson
     * needs at runtime.
     */
    private val resultType = object : TypeToken<SearchResultModel>() {}
    private val homeType = object : TypeToken<HotKeyHistoryModel>() {}
    private val suggestionType = object : TypeToken<List<SearchSuggestionModel>>() {}
    private val anyType = object : TypeToken<Any>() {}

    /**
     * An empty searchBy (category id) searches all categories and brings a new category list,
     * so the screen reloads its category names; a given one brings only that category's items.
     */
    override fun search(search: String, searchBy: String, posterLayout: Int, page: Int, searchCallback: SearchCallback) {
        callAPI(
            observable = searchRepository.search(search, searchBy, posterLayout, page),
            returnType = resultType,
            onResponse = { result, _, data ->
                searchView.onSearch(if (isResponseCodeSuccess(result)) data else null, searchBy.isEmpty(), searchCallback)
            },
            onError = { searchView.onSearch(null, searchBy.isEmpty(), searchCallback) },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    override fun autoGetSuggestion(valueInput: String) {
        getSuggestions(valueInput) { searchView.onAutoSuggestion(it) }
    }

    override fun getSuggestion(firstCharacter: String) {
        getSuggestions(firstCharacter) { searchView.onSuggestion(it) }
    }

    override fun getSuggestionOfHashTag(key: String) {
        getSuggestions(key) { searchView.onGetSuggestionOfHashTag(it) }
    }

    /** A failed or empty answer gives an empty list, so the screen still searches the keyword. */
    private fun getSuggestions(keyword: String, deliver: (List<SearchSuggestionModel>) -> Unit) {
        // All three entry points send their text as the keyword; only the deliver callback
        // differs.
        callAPI(
            observable = searchRepository.getSuggestion(keyword),
            returnType = suggestionType,
            onResponse = { result, _, data ->
                deliver(if (isResponseCodeSuccess(result)) data.orEmpty() else emptyList())
            },
            onError = { deliver(emptyList()) },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    override fun getSearchHome() {
        // With no onError given, a call that fails never reaches onSearchHome, while a refused
        // answer reaches it with null.
        callAPI(
            observable = searchRepository.getHotKeyAndHistory(),
            returnType = homeType,
            onResponse = { result, _, data ->
                searchView.onSearchHome(if (isResponseCodeSuccess(result)) data else null)
            },
            isShowLoading = false,
            loadingType = LoadingType.None
        )
    }

    override fun deleteHistory() {
        // Unlike the other calls, this one keeps callAPI's default loading and error handling; the
        // view is told only of success.
        callAPI(
            observable = searchRepository.deleteHistory(),
            returnType = anyType,
            onResponse = { result, _, _ ->
                if (isResponseCodeSuccess(result)) searchView.onDeleteHistories()
            }
        )
    }

    /** Sent when the screen closes, so it is kept out of the screen's disposables. */
    override fun submitHistory(value: String) {
        // No response handler is given, so the answer is ignored, and the base error display is
        // turned off.
        callAPI(
            observable = searchRepository.submitHistories(value),
            returnType = anyType,
            isShowErrorFromBase = false,
            isShowLoading = false,
            loadingType = LoadingType.None,
            isAddedToComposite = false
        )
    }
}
