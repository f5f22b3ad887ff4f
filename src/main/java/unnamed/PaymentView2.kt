/*
 * The payment screen implements these, and PaymentPresenterImpl calls the one matching each
 * request. Prices, channels and ATM banks arrive as typed models. OTP, mobile check, QR and VNPT
 * Pay or TKC payment answers arrive as raw Gson JsonObjects. Card payment arrives as a url string.
 * Any payload may be null.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.BankATMModel
import vn.brivinia.mytvb2c.data.models.PaymentChannelModelV3
import vn.brivinia.mytvb2c.model.ProductTimeModel

/**
 * The view of PaymentPresenterImpl: one callback per payment request, each with the response code,
 * the message and the payload of that request.
 */
interface PaymentView2 : ApiCallback {
    fun onProductPrices(code: Int, message: String, data: ProductTimeModel?)

    fun onPaymentChannels(code: Int, message: String, data: PaymentChannelModelV3?)

    fun onGetOTP(code: Int, message: String, data: JsonObject?, flag: Boolean)

    fun onCheckMobileHSTVNP(code: Int, message: String, json: JsonObject?)

    fun onGetQRCodeHSTVNPTPay(code: Int, message: String, json: JsonObject?, flag: Boolean)

    fun onCheckPaymentStatusByVNPTPay(code: Int, message: String, json: JsonObject?)

    fun onCheckPaymentByVNPTPay(code: Int, message: String, json: JsonObject?)

    fun onBuyProductHSTByTkc(code: Int, message: String, json: JsonObject?)

    fun onPaymentByCard(code: Int, message: String, url: String?)

    fun onGetListBankATM(code: Int, message: String, list: List<BankATMModel>?)
}
