/*
 * Rx calls for a single promotion id, each emitting the raw JSON answer. Sending the OTP comes
 * before pay, and getOTPForRenew comes before renew.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Promotion offers and their reminder renewals: the offer info, the OTP sent to a phone and the
 * payment that submits it.
 */
interface PromotionApi : BaseService {
    fun getInfo(promotionId: String): Observable<JsonObject>
    fun getOTP(promotionId: String, phone: String): Observable<JsonObject>
    fun getOTPForRenew(promotionId: String, phone: String): Observable<JsonObject>
    fun getReminderInfo(promotionId: String): Observable<JsonObject>
    /**
     * pay takes otp before requestId, while renew takes them the other way round; all are Strings,
     * so a swapped pair still compiles.
     */
    fun pay(promotionId: String, otp: String, requestId: String): Observable<JsonObject>
    fun renew(promotionId: String, requestId: String, otp: String): Observable<JsonObject>
}
