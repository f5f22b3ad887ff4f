/*
 * One presenter serves two screens of different types. Every call follows the same callAPI path
 * with a TypeToken for parsing and sends a success to the view cast to that flow's interface. On
 * error it gives the view a closure that repeats the call. DigiLife calls read the shared fields
 * when they run, so a retry uses the values current at retry time. Trial calls capture their
 * arguments, so their retries repeat exactly.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.model.ProductTimeModel

/**
 * The requests of both product registration flows: the trial flow (ProductFlowView) passes its
 * choices with each call, the DigiLife flow (PaymentFlowView) keeps them here. Each answer goes to
 * the view of the flow that asked; failures offer the view a retry of the same call.
 */
class RegisterProductPresenterImpl(
    view: ApiCallback,
    private val productRepository: ProductRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(view, productRepository, compositeDisposable), RegisterProductPresenter {

    /**
     * Sent as is, even when empty, with every DigiLife call.
     */
    override var productDigiLifeId: String = ""
    /**
     * Supplies selfcarePackageId; while it is null, an empty package id is sent.
     */
    override var timeSelected: ProductTimeModel.Data? = null
    override var paymentChannel: PaymentChannelModel? = null
    /**
     * Passed to the QR request; it stays null until assigned.
     */
    override var dataCheckVNPTPay: ResponseData? = null
    /**
     * Read by payByTKCDigiLife; getOTP here does not set it.
     */
    override var requestId: String = ""

    /**
     * Each getter casts when used, so a view lacking the flow's interface throws
     * ClassCastException only when an answer arrives.
     */
    private val productView: ProductFlowView get() = view as ProductFlowView
    private val paymentView: PaymentFlowView get() = view as PaymentFlowView

    /**
     * Worked out at each call: with no time chosen, it is "".
     */
    private val selfcarePackageId: String get() = timeSelected?.selfcarePackageId ?: ""

    // DigiLife flow

    override fun getTimeOfProductDigiLife() {
        // The answer is parsed as ProductTimeModel before it reaches the view.
        callAPI(productRepository.getTimeOfProductDigiLife(productDigiLifeId), object : TypeToken<ProductTimeModel>() {},
            onResponse = { code, message, data -> paymentView.onTimeOfProductDigiLife(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { getTimeOfProductDigiLife() } })
    }

    override fun getPaymentChannelList() {
        // Parsed as a MutableList here, while the trial flow's getPaymentChannel uses List.
        callAPI(productRepository.getPaymentChannelList(productDigiLifeId), object : TypeToken<MutableList<PaymentChannelModel>>() {},
            onResponse = { code, message, data -> paymentView.onPaymentChannelList(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { getPaymentChannelList() } })
    }

    override fun checkPaymentDigiLifeVNPTPay() {
        // Like checkMobileVNP, this sends the chosen product id and package id.
        callAPI(productRepository.checkPaymentDigiLifeVNPTPay(productDigiLifeId, selfcarePackageId), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> paymentView.onCheckPaymentDigiLifeVNPTPay(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { checkPaymentDigiLifeVNPTPay() } })
    }

    override fun checkMobileVNP() {
        callAPI(productRepository.checkMobileVNP(productDigiLifeId, selfcarePackageId), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> paymentView.onCheckMobile(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { checkMobileVNP() } })
    }

    override fun getQRCodeDigiLifeVNPTPay(isReload: Boolean) {
        // The check answer stored in dataCheckVNPTPay is passed on, or null if none has been
        // stored.
        callAPI(productRepository.getQRCodeDigiLifeVNPTPay(productDigiLifeId, selfcarePackageId, dataCheckVNPTPay), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> paymentView.onGetQRCodeDigiLife(code, message, data, isReload) },
            onError = { view.onErrorWithThrowable(it) { getQRCodeDigiLifeVNPTPay(isReload) } })
    }

    override fun getOTP(isReload: Boolean) {
        // isReload only travels to onGetOTP; the request itself is the same either way.
        callAPI(productRepository.getOTP(productDigiLifeId, selfcarePackageId), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> paymentView.onGetOTP(code, message, data, isReload) },
            onError = { view.onErrorWithThrowable(it) { getOTP(isReload) } })
    }

    override fun payByTKCDigiLife(otp: String) {
        // requestId is read when the call is built, so it must already hold the OTP request's id;
        // a retry reads it again.
        callAPI(productRepository.payByTKCDigiLife(productDigiLifeId, selfcarePackageId, requestId, otp), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> paymentView.onPayByTKCDigiLife(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { payByTKCDigiLife(otp) } })
    }

    // Trial flow

    override fun getPackageProductTime(productId: String) {
        // Trial calls keep no state, and their arguments come with each call.
        callAPI(productRepository.getPackageProductTime(productId), object : TypeToken<ProductTimeModel>() {},
            onResponse = { code, message, data -> productView.onPackageProductTime(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { getPackageProductTime(productId) } })
    }

    override fun getPaymentChannel() {
        callAPI(productRepository.getPaymentChannel(), object : TypeToken<List<PaymentChannelModel>>() {},
            onResponse = { code, message, data -> productView.onPaymentChannel(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { getPaymentChannel() } })
    }

    override fun updateTrialStatus(paramsMap: RequestParam) {
        // The answer's data is ignored; the view gets only the code and message.
        callAPI(productRepository.updateTrialStatus(paramsMap), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, _ -> productView.onUpdateTrialStatus(code, message) },
            onError = { view.onErrorWithThrowable(it) { updateTrialStatus(paramsMap) } })
    }

    override fun getQr(productId: String, numberMonth: String) {
        callAPI(productRepository.getQr(productId, numberMonth), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> productView.onQr(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { getQr(productId, numberMonth) } })
    }

    override fun sendOTPTKC(phone: String, selfcarePackageId: String, isResend: Int) {
        // A retry repeats the isResend value from the first call.
        callAPI(productRepository.sendOTPTKC(phone, selfcarePackageId, isResend), object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> productView.onSendOTPTKC(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { sendOTPTKC(phone, selfcarePackageId, isResend) } })
    }

    override fun payByVNP(requestId: String, selfcarePackageId: String, otpCode: String) {
        // Parsed as a JsonElement, so the data may be any JSON value.
        callAPI(productRepository.payByVNP(requestId, selfcarePackageId, otpCode), object : TypeToken<JsonElement>() {},
            onResponse = { code, message, data -> productView.onVinaphonePay(code, message, data) },
            onError = { view.onErrorWithThrowable(it) { payByVNP(requestId, selfcarePackageId, otpCode) } })
    }
}
