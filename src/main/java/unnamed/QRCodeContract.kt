/*
 * Three parts of one step: the view callbacks, the presenter's requests and the suspend repository
 * calls. getQRCode lines up with paymentWithQRCode and onGetQRCode, and checkQRCodeStatus lines up
 * with its namesake and onCheckQRCode.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.Resource

/**
 * The QR payment step (PaymentQrCodeFragment, QRCodePresenter): the screen side, the requests and
 * the data calls behind them.
 */
interface QRCodeContract {
    interface View : ApiCallback {
        fun onGetQRCode(responseCode: Int, message: String, data: JsonObject?)

        /**
         * The status answer carries only a code and a message, with no data.
         */
        fun onCheckQRCode(responseCode: Int, message: String)
    }

    interface Presenter : BasePresenter {
        fun getQRCode(productId: String, price: String, priceId: String, qrCodeType: String, billNumber: String, chiTietKmId: String)

        fun checkQRCodeStatus(requestId: String)
    }

    interface Repository {
        suspend fun paymentWithQRCode(productId: String, price: String, priceId: String, qrCodeType: String, billNumber: String, chiTietKmId: String): Resource<JsonObject>

        /**
         * The status comes back as a JsonElement, so it need not be an object.
         */
        suspend fun checkQRCodeStatus(requestId: String): Resource<JsonElement>
    }
}
