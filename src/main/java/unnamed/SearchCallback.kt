/*
 * Carries no data of its own: each constant only names a trigger, which the screens compare
 * against when the result comes back.
 */
package unnamed

/**
 * What started a search request; the search screens pass it to the presenter and get it back with
 * the result, to decide whether results replace or extend the list and whether they take focus.
 */
enum class SearchCallback {
    UNDEFINE,
    SEARCH_AUTO,
    BUTTON_SEARCH,
    CLICK_SUGGESTION,
    SEARCH_HASHTAG_HOMEPAGE,
    LOAD_MORE
}
