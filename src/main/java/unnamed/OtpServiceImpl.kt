/*
 * Builds the pay-per-view request bodies and sends them to two endpoints. Each endpoint is offered
 * both as a suspend call wrapped by safeApiResult and as an Rx Observable from createObservable.
 * The OTP calls share otpParams, and the purchase calls write source_id into the RequestParam the
 * caller passes in.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource

/**
 * The pay-per-view calls of PaymentPresenter (ConfirmPPVActivity): the OTP sent to a phone for a
 * content's price and the purchase that submits it. The tree names no paths for these; the ones
 * here follow the "payment/..." style of ProductRepositoryImpl, and the key names follow
 * PaymentPresenter.ppv and PromotionApiImpl.getOTP.
 */
class OtpServiceImpl : ApiClient(), OtpService {

    override suspend fun ppv(request: RequestParam, ppv: Int): Resource<JsonObject> {
        // The caller's RequestParam is changed in place, so reusing it for another call carries
        // this source_id along.
        request.put("source_id", ppv.toString())
        return safeApiResult({ service.postV2(PATH_PPV, request) }, JSON, parameter = request)
    }

    override suspend fun getOTPv2(
        dynamicOtp: String, phone: String, sessionId: String, username: String, appShortId: String
    ): Resource<JsonObject> {
        // PaymentPresenter passes the content id, type id, price, phone and bill number in this order.
        val param = otpParams(dynamicOtp, phone, sessionId, username, appShortId)
        return safeApiResult({ service.postV2(PATH_OTP, param) }, JSON, parameter = param)
    }

    override fun getOTP(
        dynamicOtp: String, phone: String, sessionId: String, username: String, appShortId: String
    ): Observable<JsonObject> =
        createObservable(service, PATH_OTP, otpParams(dynamicOtp, phone, sessionId, username, appShortId))

    override fun paymentContent(request: RequestParam, type: Int): Observable<JsonObject> {
        request.put("source_id", type.toString())
        return createObservable(service, PATH_PPV, request)
    }

    /**
     * Keys follow argument position, not the caller's parameter names: the first argument fills
     * movie_id and the fifth fills bill_number.
     */
    private fun otpParams(contentId: String, typeId: String, paymentPrice: String, phone: String, billNumber: String) =
        RequestParam.build().apply {
            put("movie_id", contentId)
            put("type_id", typeId)
            put("payment_price", paymentPrice)
            put("mobile_otp", phone)
            put("bill_number", billNumber)
        }

    companion object {
        /**
         * An anonymous TypeToken subclass is how Gson keeps a type argument at run time; here it
         * names JsonObject as the result type.
         */
        private val JSON = object : TypeToken<JsonObject>() {}
        private const val PATH_OTP = "payment/ppv-send-otp"
        private const val PATH_PPV = "payment/ppv"
    }
}
