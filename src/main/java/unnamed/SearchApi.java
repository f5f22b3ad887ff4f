/*
 * Presenter contract for paged search with a callback, suggestion lookups, a search home and
 * search history.
 */
package unnamed;

public interface SearchApi extends BasePresenter {
    void search(String search, String searchBy, int page, int limit, SearchCallback searchCallback);

    void autoGetSuggestion(String valueInput);

    void getSearchHome();

    void getSuggestion(String firstCharacter);

    void getSuggestionOfHashTag(String key);

    void deleteHistory();

    void submitHistory(String value);
}
