/*
 * Builds each request as a path plus a RequestParam map and passes both to createObservable on the
 * shared service, so every call returns an Observable of the raw JSON object. The trial methods
 * build their own maps. The second flow's methods start from packageParams, which puts in the
 * product and package ids before any extra keys. Numbers are sent as strings; e.g. isResend 1 goes
 * out as "1".
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * The calls of the product registration flows (RegisterProductPresenterImpl): the trial flow's
 * package times, payment channels, trial status, VNPT Pay QR and TKC OTP/payment, and the DigiLife
 * flow's times, channels, checks, QR, OTP and TKC payment. The TKC paths are those of
 * ProductRepositoryImpl; the tree names no other path, so the rest are chosen in the same
 * "group/action" style, and the keys follow the neighbouring repositories (product_id,
 * selfcare_package_id, mobile_otp, otp_code, request_id).
 */
class ProductRepository : ApiClient() {

    fun getPackageProductTime(productId: String): Observable<JsonObject> =
        createObservable(service, "product/package-time", RequestParam.build().also { it["product_id"] = productId })

    fun getPaymentChannel(): Observable<JsonObject> =
        createObservable(service, "payment/channel-list", RequestParam.build())

    /**
     * The caller builds the whole parameter map; nothing is added here.
     */
    fun updateTrialStatus(params: RequestParam): Observable<JsonObject> =
        createObservable(service, "trial/update-status", params)

    /**
     * Unlike the second flow's QR call, this one sends no package id, only the product id and
     * month count.
     */
    fun getQr(productId: String, numberMonth: String): Observable<JsonObject> =
        createObservable(service, "payment/vnptpay-qrcode", RequestParam.build().also {
            it["product_id"] = productId
            it["number_month"] = numberMonth
        })

    fun sendOTPTKC(phone: String, selfcarePackageId: String, isResend: Int): Observable<JsonObject> =
        createObservable(service, "payment/tkc-send-otp", RequestParam.build().also {
            it["mobile_otp"] = phone
            it["selfcare_package_id"] = selfcarePackageId
            it["is_resend"] = isResend.toString()
        })

    /**
     * Same path group as sendOTPTKC; unlike payByTKCDigiLife it sends no product id.
     */
    fun payByVNP(requestId: String, selfcarePackageId: String, otpCode: String): Observable<JsonObject> =
        createObservable(service, "payment/tkc", RequestParam.build().also {
            it["request_id"] = requestId
            it["selfcare_package_id"] = selfcarePackageId
            it["otp_code"] = otpCode
        })

    fun getTimeOfProductDigiLife(productId: String): Observable<JsonObject> =
        createObservable(service, "digilife/product-time", RequestParam.build().also { it["product_id"] = productId })

    fun getPaymentChannelList(productId: String): Observable<JsonObject> =
        createObservable(service, "digilife/payment-channel", RequestParam.build().also { it["product_id"] = productId })

    /**
     * The check calls and getOTP send exactly the two package keys and differ only by path.
     */
    fun checkPaymentDigiLifeVNPTPay(productId: String, selfcarePackageId: String): Observable<JsonObject> =
        createObservable(service, "digilife/check-vnptpay", packageParams(productId, selfcarePackageId))

    fun checkMobileVNP(productId: String, selfcarePackageId: String): Observable<JsonObject> =
        createObservable(service, "digilife/check-mobile", packageParams(productId, selfcarePackageId))

    /**
     * Only the primitive entries of checkData are copied, each as its string form, so 5 goes out
     * as "5". Nested objects, arrays and JSON nulls are skipped, and a null checkData adds
     * nothing. The copy runs after packageParams, so a checkData key named product_id or
     * selfcare_package_id overwrites that value.
     */
    fun getQRCodeDigiLifeVNPTPay(productId: String, selfcarePackageId: String, checkData: JsonObject?): Observable<JsonObject> =
        createObservable(service, "digilife/vnptpay-qrcode", packageParams(productId, selfcarePackageId).also { param ->
            // The VNPT Pay check answer is sent back with the QR request.
            checkData?.entrySet()?.forEach { (key, value) -> if (value.isJsonPrimitive) param[key] = value.asString }
        })

    fun getOTP(productId: String, selfcarePackageId: String): Observable<JsonObject> =
        createObservable(service, "digilife/send-otp", packageParams(productId, selfcarePackageId))

    fun payByTKCDigiLife(productId: String, selfcarePackageId: String, requestId: String, otp: String): Observable<JsonObject> =
        createObservable(service, "digilife/pay-tkc", packageParams(productId, selfcarePackageId).also {
            it["request_id"] = requestId
            it["otp_code"] = otp
        })

    /**
     * A fresh map is built on each call, so keys added for one request never appear in another.
     */
    private fun packageParams(productId: String, selfcarePackageId: String) = RequestParam.build().also {
        it["product_id"] = productId
        it["selfcare_package_id"] = selfcarePackageId
    }
}
