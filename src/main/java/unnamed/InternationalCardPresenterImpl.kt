/*
 * Runs the repository call through callAPI with LoadingType.Dialog, on the main dispatcher unless
 * another context is passed in. Success forwards the answer to the view, and an error is shown
 * together with a retry action.
 */
package unnamed

import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Requests the web payment page of an international card payment; the answer's code, message and
 * payment source (the "source" key of data, the same name the fragment passes to the web payment
 * screen) go to the view.
 */
class InternationalCardPresenterImpl(
    override val view: InternationalCardView,
    private val repository: InternationalCardRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<InternationalCardPresenter>(view, uiContext), InternationalCardPresenter {

    override fun paymentWithInternationalCard(productId: String, price: String, priceId: String, cardType: String, billNumber: String) {
        // A null data object gives the view a null source.
        callAPI(
            func = { repository.paymentWithInternationalCard(productId, price, priceId, cardType, billNumber) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code: Int, message: String, data: JsonObject? ->
                view.onPaymentWithInternationalCard(code, message, data?.getString("source"))
            },
            onError = { throwable ->
                if (throwable != null) view.onErrorWithThrowable(throwable) {
                    // The retry repeats the call with the same five arguments, so each press sends
                    // a new request and shows the loading dialog again.
                    paymentWithInternationalCard(productId, price, priceId, cardType, billNumber)
                }
            }
        )
    }
}
