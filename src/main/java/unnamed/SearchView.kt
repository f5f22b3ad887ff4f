/*
 * Defines the callbacks a presenter uses to send results back to a search screen: keyword results,
 * hot keys and history, auto and plain suggestions, hashtag suggestions and history deletion.
 * These sit on top of whatever ApiCallback declares.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.SearchResultModel
import vn.brivinia.mytvb2c.model.HotKeyHistoryModel
import vn.brivinia.mytvb2c.model.SearchSuggestionModel

/** The search screens (CommonSearchFragment, KidSearchFragment) as CommonSearchPresenter sees them. */
interface SearchView : ApiCallback {
    /** isReLoadCateName: the answer holds a new category list (first page of a keyword). */
    fun onSearch(model: SearchResultModel?, isReLoadCateName: Boolean, searchType: SearchCallback)

    fun onSearchHome(model: HotKeyHistoryModel?)

    fun onAutoSuggestion(data: List<SearchSuggestionModel>)

    fun onSuggestion(data: List<SearchSuggestionModel>)

    fun onGetSuggestionOfHashTag(data: List<SearchSuggestionModel>)

    fun onDeleteHistories()
}
