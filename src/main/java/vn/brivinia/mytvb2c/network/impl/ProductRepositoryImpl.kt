/*
 * Handles listing, checking, buying and cancelling products on the main API, including the OTP
 * steps of product registration and of the TKC payment. Each public method supplies a path
 * constant, a TypeToken and a lambda that fills the request. The private post builds a fresh
 * RequestParam, applies the lambda, and has safeApiResult send it through service.postV2 and wrap
 * the answer in a Resource. Registration and TKC payment take two steps: a request that triggers
 * the OTP, then a call that carries it as otp_code. Most answers stay raw JsonObjects through the
 * shared JSON token.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import unnamed.ApiClient
import unnamed.ProductService
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.BuyPackageModel
import vn.brivinia.mytvb2c.model.ProductCheckModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * The product purchase and cancellation calls on the main API (ChoosePackageFragment,
 * ProductPaymentFragment, CancelPasswordConfirmFragment and their presenters). The paths and
 * parameter keys are not in the sources; they follow the style of the other repositories' paths
 * and keys (promotion/send-otp, productplugin/send-otp, bill_number, otp_code).
 */
class ProductRepositoryImpl : ApiClient(), ProductService {

    /**
     * The otp argument is sent under "password" here, while registerMyTVProduct sends its OTP as
     * "otp_code".
     */
    override suspend fun cancelMyTVProduct(productId: String, otp: String): Resource<JsonObject> =
        post(PATH_CANCEL_MYTV, JSON) { put("product_id", productId); put("password", otp) }

    override suspend fun cancelOTTProduct(productId: String): Resource<JsonObject> =
        post(PATH_CANCEL_OTT, JSON) { put("product_id", productId) }

    /**
     * The Int type is sent as decimal text; for example 2 becomes "2".
     */
    override suspend fun checkProduct(productId: String, type: Int): Resource<ProductCheckModel> =
        post(PATH_CHECK, object : TypeToken<ProductCheckModel>() {}) {
            put("product_id", productId); put("type", type.toString())
        }

    /**
     * The phone number goes under "mobile_otp" next to the product, price and payment method.
     */
    override suspend fun getOTPRegisterMyTVProduct(productId: String, price: String, paymentMethod: String, phone: String): Resource<JsonObject> =
        post(PATH_REGISTER_MYTV_OTP, JSON) {
            put("product_id", productId); put("price", price); put("payment_method", paymentMethod); put("mobile_otp", phone)
        }

    override suspend fun getPriceAndMethodPayment(productId: String): Resource<ProductPriceAndMethodPaymentModel> =
        post(PATH_PRICE_AND_METHOD, object : TypeToken<ProductPriceAndMethodPaymentModel>() {}) { put("product_id", productId) }

    /**
     * The empty lambda leaves the request with only what RequestParam.build() supplies.
     */
    override suspend fun getProductList(): Resource<BuyPackageModel> =
        post(PATH_LIST, object : TypeToken<BuyPackageModel>() {}) {}

    /** Called by ProductPaymentFragment with the request id of paymentWithTKCGetOTP's answer. */
    override suspend fun paymentWithTKC(productId: String, otp: String): Resource<JsonObject> =
        post(PATH_TKC_PAY, JSON) { put("request_id", productId); put("otp_code", otp) }

    /** Called by ProductPaymentPresenterImpl with (productId, price, priceId, billNumber). */
    override suspend fun paymentWithTKCGetOTP(productId: String, price: String, paymentMethod: String, phone: String): Resource<JsonObject> =
        post(PATH_TKC_OTP, JSON) {
            put("product_id", productId); put("price", price); put("price_id", paymentMethod); put("bill_number", phone)
        }

    override suspend fun registerMyTVProduct(productId: String, otp: String): Resource<JsonObject> =
        post(PATH_REGISTER_MYTV, JSON) { put("product_id", productId); put("otp_code", otp) }

    override suspend fun submitVoucher(voucherCode: String): Resource<JsonObject> =
        post(PATH_VOUCHER, JSON) { put("voucher_code", voucherCode) }

    /**
     * apply(fill) runs the caller's puts on a new parameter set before sending, so no fields carry
     * over between requests. The same object is also given to safeApiResult as parameter.
     */
    private suspend fun <T : Any> post(path: String, token: TypeToken<T>, fill: RequestParam.() -> Unit): Resource<T> {
        val param = RequestParam.build().apply(fill)
        return safeApiResult({ service.postV2(path, param) }, token, parameter = param)
    }

    companion object {
        /**
         * One shared token for every JsonObject answer; a TypeToken holds no per-call state, so a
         * single instance serves all calls.
         */
        private val JSON = object : TypeToken<JsonObject>() {}
        private const val PATH_LIST = "product/list"
        private const val PATH_CHECK = "product/check"
        private const val PATH_PRICE_AND_METHOD = "product/price-and-method"
        private const val PATH_CANCEL_MYTV = "product/cancel-mytv"
        private const val PATH_CANCEL_OTT = "product/cancel-ott"
        private const val PATH_REGISTER_MYTV_OTP = "product/register-mytv-send-otp"
        private const val PATH_REGISTER_MYTV = "product/register-mytv"
        private const val PATH_TKC_OTP = "payment/tkc-send-otp"
        private const val PATH_TKC_PAY = "payment/tkc"
        private const val PATH_VOUCHER = "voucher/submit"
    }
}
