/*
 * Every callback carries the response code rc, the server message and the parsed payload, which is
 * null when there is none. setPresenter comes from ApiCallback with an untyped argument. Its
 * default body here casts that argument into the presenter property.
 */
package unnamed

import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductTimeModel

/**
 * Screen side of the DigiLife product registration (RegisterProductDigiLifeFlowActivity): the
 * answers of the time, channel, check, QR, OTP and TKC payment calls.
 */
interface PaymentFlowView : ApiCallback {
    var presenter: RegisterProductPresenter

    override fun setPresenter(presenter: Any?) {
        // Passing anything other than a RegisterProductPresenter, or null, makes this cast throw.
        this.presenter = presenter as RegisterProductPresenter
    }

    fun onTimeOfProductDigiLife(rc: Int, message: String, data: ProductTimeModel?)

    fun onPaymentChannelList(rc: Int, message: String, data: MutableList<PaymentChannelModel>?)

    fun onCheckMobile(rc: Int, message: String, data: ResponseData?)

    fun onCheckPaymentDigiLifeVNPTPay(rc: Int, message: String, data: ResponseData?)

    fun onGetQRCodeDigiLife(rc: Int, message: String, data: ResponseData?, isReload: Boolean)

    fun onGetOTP(rc: Int, message: String, data: ResponseData?, isReload: Boolean)

    fun onPayByTKCDigiLife(rc: Int, message: String, data: ResponseData?)
}
