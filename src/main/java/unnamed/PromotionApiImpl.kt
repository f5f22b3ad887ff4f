/*
 * Builds the promotion and reminder requests. Each method fills a fresh RequestParam with the
 * promotion id and its own fields, then passes it with an endpoint path to the inherited
 * createObservable. It returns that call's JsonObject stream. Calls are independent: no state is
 * kept between them, and any request_id or otp the server expects must come from the caller.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam
import io.reactivex.Observable

class PromotionApiImpl : BaseApi(), PromotionApi {

    override fun getInfo(promotionId: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        return createObservable(service, "promotion/info", param)
    }

    override fun getOTP(promotionId: String, phone: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        // The phone number is sent under the mobile_otp key, the same key getOTPForRenew uses.
        param.put("mobile_otp", phone)
        return createObservable(service, "promotion/send-otp", param)
    }

    /**
     * Sends the same body as getOTP, but to the reminder path instead of the promotion one.
     */
    override fun getOTPForRenew(promotionId: String, phone: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        param.put("mobile_otp", phone)
        return createObservable(service, "reminder/send-otp", param)
    }

    override fun getReminderInfo(promotionId: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        return createObservable(service, "reminder/info", param)
    }

    override fun pay(promotionId: String, otp: String, requestId: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        param.put("otp_code", otp)
        param.put("request_id", requestId)
        return createObservable(service, "promotion/pay", param)
    }

    /**
     * Takes requestId before otp, the reverse of pay, so positional arguments must follow this
     * order. The body keys match pay's; only the path differs.
     */
    override fun renew(promotionId: String, requestId: String, otp: String): Observable<JsonObject> {
        val service = service
        val param = RequestParam.build()
        param.put("promotion_id", promotionId)
        param.put("otp_code", otp)
        param.put("request_id", requestId)
        return createObservable(service, "reminder/pay", param)
    }
}
