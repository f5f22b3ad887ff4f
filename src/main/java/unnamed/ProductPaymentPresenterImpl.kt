/*
 * Each method wraps one repository call in callAPI and forwards the code, message and data to the
 * matching view callback. On failure it gives the view the throwable and a lambda that repeats the
 * same method with the same arguments. A retry therefore sends an identical request, and if that
 * fails too it offers another retry. uiContext defaults to the main dispatcher, and another
 * context can be passed in.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Runs the payment calls of ProductService through callAPI and sends the results to the
 * ProductPaymentView; a failed request can be retried from the view's error dialog.
 */
class ProductPaymentPresenterImpl(
    override val view: ProductPaymentView,
    private val repository: ProductService,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ProductPaymentPresenter>(view, uiContext), ProductPaymentPresenter {

    override fun getPriceAndMethodPayment(productId: String) {
        callAPI(
            func = { repository.getPriceAndMethodPayment(productId) },
            onSuccess = { code, message, model -> view.onData(code, message, model) },
            onError = { throwable -> if (throwable != null) view.onErrorWithThrowable(throwable) { getPriceAndMethodPayment(productId) } }
        )
    }

    override fun paymentWithTKCGetOTP(productId: String, price: String, priceId: String, billNumber: String) {
        callAPI(
            func = { repository.paymentWithTKCGetOTP(productId, price, priceId, billNumber) },
            onSuccess = { code, message, data -> view.onPaymentWithTKCGetOTP(code, message, data) },
            onError = { throwable ->
                if (throwable != null) view.onErrorWithThrowable(throwable) { paymentWithTKCGetOTP(productId, price, priceId, billNumber) }
            }
        )
    }

    override fun paymentWithTKC(payToken: String, otp: String) {
        callAPI(
            func = { repository.paymentWithTKC(payToken, otp) },
            onSuccess = { code, message, data -> view.onPaymentWithTKC(code, message, data) },
            onError = { throwable -> if (throwable != null) view.onErrorWithThrowable(throwable) { paymentWithTKC(payToken, otp) } }
        )
    }
}
