/*
 * The presenter takes one bill's product id, price, price id, card type and bill number. The
 * repository performs the payment as a suspend call that gives a Resource. The view receives a
 * code, a message and a nullable source, with the code arriving in the parameter named index.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.Resource

/** The view of InternationalCardPresenter: the answer of a card payment request. */
interface InternationalCardView : ApiCallback {
    fun onPaymentWithInternationalCard(index: Int, message: String, source: String?)
}

/** Starts an international card (Visa, Mastercard, JCB) payment for one bill. */
interface InternationalCardPresenter : BasePresenter {
    fun paymentWithInternationalCard(productId: String, price: String, priceId: String, cardType: String, billNumber: String)
}

/** The data call behind InternationalCardPresenter. */
interface InternationalCardRepository {
    suspend fun paymentWithInternationalCard(productId: String, price: String, priceId: String, cardType: String, billNumber: String): Resource<JsonObject>
}
