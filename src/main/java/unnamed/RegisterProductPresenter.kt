/*
 * The DigiLife calls take no product or package arguments. They read productDigiLifeId,
 * timeSelected, dataCheckVNPTPay and requestId from this presenter, so each of those must be set
 * before the call that needs it. The trial calls are self-contained.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductTimeModel

/**
 * Requests of the product registration flows: the DigiLife flow keeps its choices (product, time,
 * channel, the VNPT Pay check answer, the OTP request id) on the presenter; the trial flow passes
 * them with each call.
 */
interface RegisterProductPresenter : BasePresenter {
    var productDigiLifeId: String
    var timeSelected: ProductTimeModel.Data?
    var paymentChannel: PaymentChannelModel?
    var dataCheckVNPTPay: ResponseData?
    var requestId: String

    fun getTimeOfProductDigiLife()

    fun getPaymentChannelList()

    fun checkPaymentDigiLifeVNPTPay()

    fun checkMobileVNP()

    /**
     * isReload is returned to the view's answer unchanged.
     */
    fun getQRCodeDigiLifeVNPTPay(isReload: Boolean)

    fun getOTP(isReload: Boolean)

    fun payByTKCDigiLife(otp: String)

    fun getPackageProductTime(productId: String)

    fun getPaymentChannel()

    fun updateTrialStatus(paramsMap: RequestParam)

    fun getQr(productId: String, numberMonth: String)

    /**
     * isResend is an Int flag and is sent exactly as given.
     */
    fun sendOTPTKC(phone: String, selfcarePackageId: String, isResend: Int)

    fun payByVNP(requestId: String, selfcarePackageId: String, otpCode: String)
}
