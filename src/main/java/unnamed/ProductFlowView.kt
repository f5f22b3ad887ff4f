/*
 * Each callback gets the server's response code and message with parsed data that may be null, so
 * the screen must check both before using the data. The presenter arrives typed as Any and is
 * cast; any other presenter type makes the cast throw.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductTimeModel

/**
 * Screen side of the trial product registration (RegisterProductFlowActivity): the answers of the
 * time, channel, QR, OTP, trial status and Vinaphone payment calls.
 */
interface ProductFlowView : ApiCallback {
    var presenter: RegisterProductPresenter

    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as RegisterProductPresenter
    }

    fun onPackageProductTime(responseCode: Int, message: String, model: ProductTimeModel?)

    fun onPaymentChannel(responseCode: Int, message: String, list: List<PaymentChannelModel>?)

    fun onQr(responseCode: Int, message: String, responseData: JsonObject?)

    fun onSendOTPTKC(responseCode: Int, message: String, responseData: JsonObject?)

    /**
     * Trial status answers carry no data, only the code and a message.
     */
    fun onUpdateTrialStatus(responseCode: Int, msg: String)

    fun onVinaphonePay(responseCode: Int, message: String, data: JsonElement?)
}
