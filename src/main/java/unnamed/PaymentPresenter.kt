/*
 * Sends the two pay-per-view requests through the base class's callAPI with a dialog-style loading
 * indicator: first an OTP request, then the purchase confirmed with that OTP. Successful results
 * go to the view's onGetOTP or onPPV. A non-null error goes to onErrorWithThrowable together with
 * a lambda that repeats the same call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.data.models.ContentPPVModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import kotlin.coroutines.CoroutineContext

class PaymentPresenter(
    override val view: PaymentView,
    private val repository: OtpService,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<PaymentView>(view, uiContext), PaymentContract {

    override fun getOTP(
        contentId: String,
        typeId: String,
        paymentPrice: String,
        phone: String,
        billNumber: String
    ) {
        callAPI({
            repository.getOTPv2(contentId, typeId, paymentPrice, phone, billNumber)
        }, LoadingType.Dialog, false, { code, msg, body ->
            (view as PaymentView)?.onGetOTP(code, msg, body)
        }, { errObj ->
            errObj?.let { (view as PaymentView)?.onErrorWithThrowable(it) {
                // The retry lambda captures the original arguments, so each retry sends an
                // identical OTP request.
                getOTP(contentId, typeId, paymentPrice, phone, billNumber)
            } }
        })
    }

    override fun ppv(
        requestId: String,
        otpFromUser: String,
        contentId: String,
        typeId: String,
        partition: String,
        sourceId: Int,
        ppvModel: ContentPPVModel
    ) {
        // The body mixes the caller's ids and OTP with values from the model. A null price or
        // result becomes an empty string, discount is always "0" and quality is always empty.
        val param = RequestParam.build().apply {
            put("request_id", requestId)
            put("otp_code", otpFromUser)
            put("type_id", typeId)
            put("movie_id", contentId)
            put("partition", partition)

            put("payment_price", ppvModel.paymentPrice ?: "")
            put("payment_return", ppvModel.result ?: "")
            put("discount", "0")
            put("quality", "")
        }

        callAPI({
            repository.ppv(param, sourceId)
        }, LoadingType.Dialog, false, { code, msg, json ->
            (view as PaymentView)?.onPPV(code, msg)
        }, { errObj ->
            errObj?.let { (view as PaymentView)?.onErrorWithThrowable(it) {
                // The retry reuses the same requestId, OTP and model, so the parameters are
                // rebuilt with identical values.
                ppv(requestId, otpFromUser, contentId, typeId, partition, sourceId, ppvModel)
            } }
        })
    }
}
