/*
 * Turns a chosen card type into a payment request: it reads the product, price and price
 * identifiers from the fragment's arguments and passes them, with a card key and the current bill
 * number, to the presenter.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.InternationalCardTypeModel

class CardTypeSelectionHandler(
    private val fragment: InternationalCardFragment
) : Function1<InternationalCardTypeModel, Unit> {
    override fun invoke(model: InternationalCardTypeModel) {
        val presenter = (fragment.presenter as InternationalCardPresenter)
        val packageId = fragment.getStringInArguments("product_id")
        val packagePrice = fragment.getStringInArguments("price")
        val priceId = fragment.getStringInArguments("price_id")
        // Id 0, and any other unmatched id, falls back to visa; for example id 2 gives jcb.
        val cardTypeKey = when (model.id) {
            1 -> "mastercard"
            2 -> "jcb"
            else -> "visa"
        }
        presenter.paymentWithInternationalCard(packageId, packagePrice, priceId, cardTypeKey, fragment.billNumber)
    }
}
