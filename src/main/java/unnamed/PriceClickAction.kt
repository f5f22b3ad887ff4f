/*
 * Handles a tap on a duration price item. It logs the item's numDays against the fragment's
 * current bill number, then makes it the fragment's selected price, and ignores the position.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Price

class PriceClickAction(private val mFragment: ProductPaymentFragment) :
    Function2<Price, Int, Unit> {

    override fun invoke(model: Price, position: Int) {
        mFragment.submitLogBehaviourPurchaseProduct(
            mFragment.billNumber,
            model.numDays,
            action = LogBehaviourAction.CHOOSE_DURATION
        )
        mFragment.setSelectedPrice(model)
    }
}
