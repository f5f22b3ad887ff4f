/*
 * Starts OTT package payments by QR code, international card or ATM card, and checks a QR
 * payment's status, all through the inherited service.postV2 on the main API. Each method builds a
 * fresh RequestParam from its arguments and posts it to its path constant. safeApiResult then
 * reads the answer into a Resource of the type its TypeToken names. Payment answers stay raw
 * JsonObjects, so callers pick the fields they need. The class keeps no state between calls.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import unnamed.ApiClient
import unnamed.InternationalCardRepository
import unnamed.QRCodeContract
import vn.brivinia.mytvb2c.data.models.BankATMModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.Resource

/**
 * The OTT package payments on the main API: QR code payment and its status check
 * (PaymentQrCodeFragment), international card payment (InternationalCardFragment) and ATM card
 * payment (AtmPaymentFragment). The paths
 * and keys are not in the sources; they follow the style of the other repositories' paths and keys
 * (payment/vnptpay-qrcode, bill_number, request_id).
 */
class ProductOTTRepositoryImpl : ApiClient(), QRCodeContract.Repository, InternationalCardRepository {

    /**
     * Every argument is sent as given, empty strings included. chiTietKmId travels under
     * "chitiet_km_id" next to the bill number.
     */
    override suspend fun paymentWithQRCode(productId: String, price: String, priceId: String, qrCodeType: String, billNumber: String, chiTietKmId: String): Resource<JsonObject> {
        val param = RequestParam.build().apply {
            put("product_id", productId)
            put("price", price)
            put("price_id", priceId)
            put("qrcode_type", qrCodeType)
            put("bill_number", billNumber)
            put("chitiet_km_id", chiTietKmId)
        }
        return safeApiResult({ service.postV2(PATH_QR_CODE, param) }, object : TypeToken<JsonObject>() {}, parameter = param)
    }

    /**
     * Read as JsonElement rather than JsonObject, so an answer whose data is an array or a
     * primitive still parses.
     */
    override suspend fun checkQRCodeStatus(requestId: String): Resource<JsonElement> {
        val param = RequestParam.build().apply {
            put("request_id", requestId)
        }
        return safeApiResult({ service.postV2(PATH_QR_CODE_STATUS, param) }, object : TypeToken<JsonElement>() {}, parameter = param)
    }

    /**
     * Sends the same fields as the QR payment, except that card_type replaces qrcode_type and
     * there is no chitiet_km_id.
     */
    override suspend fun paymentWithInternationalCard(productId: String, price: String, priceId: String, cardType: String, billNumber: String): Resource<JsonObject> {
        val param = RequestParam.build().apply {
            put("product_id", productId)
            put("price", price)
            put("price_id", priceId)
            put("card_type", cardType)
            put("bill_number", billNumber)
        }
        return safeApiResult({ service.postV2(PATH_INTERNATIONAL_CARD, param) }, object : TypeToken<JsonObject>() {}, parameter = param)
    }

    /** The banks of the ATM-card payment (AtmPaymentFragment). */
    suspend fun getListBankATM(): Resource<List<BankATMModel>> {
        // Sends no fields beyond those RequestParam.build() adds.
        val param = RequestParam.build()
        // The TypeToken of List<BankATMModel> keeps the element type, so Gson builds BankATMModel
        // items rather than maps.
        return safeApiResult({ service.postV2(PATH_ATM_BANKS, param) }, object : TypeToken<List<BankATMModel>>() {}, parameter = param)
    }

    /** Pays by the ATM card of bank [bankCode]; the answer's "source" is the bank's payment page. */
    suspend fun paymentWithATM(productId: String, price: String, priceId: String, bankCode: String, billNumber: String): Resource<JsonObject> {
        // Sends the same fields as paymentWithInternationalCard, with bank_code in place of
        // card_type.
        val param = RequestParam.build().apply {
            put("product_id", productId)
            put("price", price)
            put("price_id", priceId)
            put("bank_code", bankCode)
            put("bill_number", billNumber)
        }
        return safeApiResult({ service.postV2(PATH_ATM, param) }, object : TypeToken<JsonObject>() {}, parameter = param)
    }

    companion object {
        private const val PATH_ATM_BANKS = "payment/atm-banks"
        private const val PATH_ATM = "payment/atm"
        private const val PATH_QR_CODE = "payment/ott-qrcode"
        private const val PATH_QR_CODE_STATUS = "payment/ott-qrcode-status"
        private const val PATH_INTERNATIONAL_CARD = "payment/international-card"
    }
}
