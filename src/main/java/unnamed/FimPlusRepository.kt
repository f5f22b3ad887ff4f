/*
 * Extends AccountApi with two more Rx requests whose answers arrive as raw Gson JsonObject values
 * for callers to read.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The Galaxy Play (FimPlus) requests: the OTP, register, cancel and product-list calls of
 * AccountApi, plus changing the phone number that receives the OTP and the intro page.
 */
interface FimPlusRepository : AccountApi {
    fun changeFimPlusMobile(password: String, mobile: String): Observable<JsonObject>

    fun getFimPlusInfo(): Observable<JsonObject>
}
