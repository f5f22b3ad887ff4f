/*
 * Each call returns an Observable of the raw JSON answer and leaves parsing to the caller. search
 * takes a keyword, a category id, a poster layout and a page number. submitHistories sends all
 * histories as one string, and deleteHistory takes no arguments.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/** The search server calls (search/home, search/suggest, search/category, search/history-*); SearchRepository holds them. */
interface SearchApi2 : BaseService {
    fun getHotKeyAndHistory(): Observable<JsonObject>

    fun getSuggestion(keyword: String): Observable<JsonObject>

    fun search(keyword: String, categoryId: String, posterLayout: Int, page: Int): Observable<JsonObject>

    fun submitHistories(histories: String): Observable<JsonObject>

    fun deleteHistory(): Observable<JsonObject>
}
