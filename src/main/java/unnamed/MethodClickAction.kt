/*
 * Handles a tap on a payment method item. It logs the method id against the fragment's current
 * bill number, then makes it the fragment's selected method, and ignores the position.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Method

class MethodClickAction(private val mFragment: ProductPaymentFragment) :
    Function2<Method, Int, Unit> {

    override fun invoke(model: Method, position: Int) {
        mFragment.submitLogBehaviourPurchaseProduct(
            mFragment.billNumber,
            model.id,
            action = LogBehaviourAction.CHOOSE_PAYMENT_METHOD
        )
        mFragment.setSelectedMethod(model)
    }
}
