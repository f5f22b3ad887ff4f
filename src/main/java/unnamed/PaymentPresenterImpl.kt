/*
 * Connects a payment view to a payment service. Each public method passes its arguments to the
 * matching repository method inside callAPI from the base presenter, then sends the result to the
 * view callback of the same purpose. Each success callback gets the code, message and result value
 * that callAPI supplies. A few methods also carry a caller-supplied flag through unchanged, so the
 * view can tell which request produced the response. On failure, a non-null throwable goes to
 * view.onErrorWithThrowable with a lambda that reissues the same call with the same captured
 * arguments, and this class keeps no fields beyond view and repository.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * The constructor passes Dispatchers.Main to BasePresenter2 along with the same view instance that
 * the callbacks here use.
 */
class PaymentPresenterImpl(override val view: PaymentView2, private val repository: PaymentService) :
    BasePresenter2<PaymentView2>(view, Dispatchers.Main), PaymentPresenter2 {

    override fun getProductPrices(productId: String, billNumber: String) {
        // callAPI takes the request block first, then named onSuccess and onError handlers; the
        // success handler receives three values, here called code, message and model.
        callAPI({
            repository.getProductPrices(productId, billNumber)
        }, onSuccess = { code, message, model ->
            view.onProductPrices(code, message, model)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    // The retry lambda reuses the captured productId and billNumber, so a retry
                    // repeats exactly the original request; a null throwable skips this branch and
                    // nothing reaches the view.
                    getProductPrices(productId, billNumber)
                }
            }
        })
    }

    override fun getPaymentChannels(
        productId: String,
        numMonth: String,
        price: String,
        priceId: String,
        billNumber: String
    ) {
        callAPI({
            repository.getPaymentChannels(productId, numMonth, price, priceId, billNumber)
        }, onSuccess = { code, message, model ->
            view.onPaymentChannels(code, message, model)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getPaymentChannels(productId, numMonth, price, priceId, billNumber)
                }
            }
        })
    }

    /**
     * flag is never sent to the repository; it only rides along to onGetOTP so the view receives
     * it back with that response.
     */
    override fun getOTP(productId: String, numMonth: String, price: String, priceId: String, billNumber: String, flag: Boolean) {
        callAPI({
            // OTP requests go through getOtpTkcHST, which takes the same five values as
            // getPaymentChannels.
            repository.getOtpTkcHST(productId, numMonth, price, priceId, billNumber)
        }, onSuccess = { code, message, model ->
            view.onGetOTP(code, message, model, flag)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getOTP(productId, numMonth, price, priceId, billNumber, flag)
                }
            }
        })
    }

    override fun checkMobileHSTVNP(
        productId: String,
        numMonth: String,
        price: String,
        priceId: String,
        billNumber: String
    ) {
        callAPI({
            repository.checkMobileHSTVNP(productId, numMonth, price, priceId, billNumber)
        }, onSuccess = { code, message, json ->
            view.onCheckMobileHSTVNP(code, message, json)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    checkMobileHSTVNP(productId, numMonth, price, priceId, billNumber)
                }
            }
        })
    }

    /**
     * typePaymentId is sent to the repository only by this method, and flag is only forwarded to
     * onGetQRCodeHSTVNPTPay, as in getOTP.
     */
    override fun getQRCodeHSTVNPTPay(
        productId: String,
        numMonth: String,
        price: String,
        priceId: String,
        typePaymentId: String,
        billNumber: String,
        flag: Boolean
    ) {
        callAPI({
            repository.getQRCodeHSTVNPTPay(productId, numMonth, price, priceId, typePaymentId, billNumber)
        }, onSuccess = { code, message, json ->
            view.onGetQRCodeHSTVNPTPay(code, message, json, flag)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getQRCodeHSTVNPTPay(productId, numMonth, price, priceId, typePaymentId, billNumber, flag)
                }
            }
        })
    }

    /**
     * Unlike the purchase calls, this check is keyed by requestId plus billNumber rather than by
     * product and price details.
     */
    override fun checkPaymentStatusByVNPTPay(
        requestId: String,
        billNumber: String
    ) {
        callAPI({
            repository.checkPaymentStatusByVNPTPay(requestId, billNumber)
        }, onSuccess = { code, message, json ->
            view.onCheckPaymentStatusByVNPTPay(code, message, json)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    checkPaymentStatusByVNPTPay(requestId, billNumber)
                }
            }
        })
    }

    override fun checkPaymentByVNPTPay(
        productId: String,
        numMonth: String,
        price: String,
        priceId: String,
        billNumber: String
    ) {
        callAPI({
            repository.checkPaymentByVNPTPay(productId, numMonth, price, priceId, billNumber)
        }, onSuccess = { code, message, json ->
            view.onCheckPaymentByVNPTPay(code, message, json)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    checkPaymentByVNPTPay(productId, numMonth, price, priceId, billNumber)
                }
            }
        })
    }

    /**
     * otpFromUser is captured in the retry lambda, so retrying from the error handler resubmits
     * the same OTP value.
     */
    override fun buyProductHSTByTkc(requestId: String, otpFromUser: String, billNumber: String) {
        callAPI({
            repository.buyProductHSTByTkc(requestId, otpFromUser, billNumber)
        }, onSuccess = { code, message, json ->
            view.onBuyProductHSTByTkc(code, message, json)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    buyProductHSTByTkc(requestId, otpFromUser, billNumber)
                }
            }
        })
    }

    /**
     * cardType is forwarded as given; the success value reaches onPaymentByCard under the name
     * url.
     */
    override fun paymentByCard(
        productId: String,
        numMonth: String,
        price: String,
        priceId: String,
        cardType: String,
        billNumber: String
    ) {
        callAPI({
            repository.paymentByCard(productId, numMonth, price, priceId, cardType, billNumber)
        }, onSuccess = { code, message, url ->
            view.onPaymentByCard(code, message, url)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    paymentByCard(productId, numMonth, price, priceId, cardType, billNumber)
                }
            }
        })
    }

    /**
     * This method takes no arguments, so its retry lambda simply calls getListBankATM again.
     */
    override fun getListBankATM() {
        callAPI({
            repository.getListBankATM()
        }, onSuccess = { code, message, list ->
            view.onGetListBankATM(code, message, list)
        }, onError = {
            it?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getListBankATM()
                }
            }
        })
    }
}
