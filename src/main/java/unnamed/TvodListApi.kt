/*
 * A single call that returns one day's list as raw JSON in an RxJava Observable, left for the
 * caller to read.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The programme guide (catch-up) list of a day, date as "yyyyMMdd".
 */
interface TvodListApi : BaseService {
    fun getTvodList(date: String): Observable<JsonObject>
}
