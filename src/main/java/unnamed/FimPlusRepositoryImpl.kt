/*
 * Builds request parameters for each product call and hands them, with an endpoint path, to
 * createObservable, which returns the JSON response as an Observable. Each method maps its
 * arguments onto fixed parameter names. getListExtraProduct and getFimPlusInfo add no parameters
 * of their own.
 */
package unnamed

import io.reactivex.Observable

import vn.brivinia.mytvb2c.data.models.RequestParam
import com.google.gson.JsonObject

class FimPlusRepositoryImpl : ApiClient(), FimPlusRepository {
    override fun getOTP(
        promotionId: String,
        phone: String,
        billNumber: String
    ): Observable<JsonObject> {
        val param = RequestParam.build().apply {
            put("promotion_id", promotionId)
            put("mobile_otp", phone)
            put("bill_number", billNumber)
        }
        // This call uses the productplugin path, while every other call here uses a fimplus path.
        return createObservable(service, "productplugin/send-otp", param)
    }

    override fun register(
        promotionId: String,
        requestId: String,
        verifyCode: String
    ): Observable<JsonObject> {
        val param = RequestParam.build().apply {
            put("promotion_id", promotionId)
            put("otp_code", verifyCode)
            put("request_id", requestId)
        }
        return createObservable(service, "fimplus/regist-v3", param)
    }

    /**
     * The password comes first and the promotion id second, so callers that pass arguments by
     * position must keep this order.
     */
    override fun cancel(
        password: String,
        promotionId: String
    ): Observable<JsonObject> {
        val param = RequestParam.build().apply {
            put("password_check", password)
            put("promotion_id", promotionId)
        }
        return createObservable(service, "fimplus/cancel-v3", param)
    }

    override fun getListExtraProduct(): Observable<JsonObject> {
        // Sends only what RequestParam.build supplies, with no call-specific fields.
        return createObservable(service, "fimplus/check-v2", RequestParam.build())
    }

    override fun changeFimPlusMobile(password: String, mobile: String): Observable<JsonObject> {
        val param = RequestParam.build().apply {
            put("password_check", password)
            put("fimplus_mobile", mobile)
        }
        return createObservable(service, "fimplus/change-mobile-v3", param)
    }

    override fun getFimPlusInfo(): Observable<JsonObject> {
        val param = RequestParam.build()
        return createObservable(service, "fimplus/intro", param)
    }
}
