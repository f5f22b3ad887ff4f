/*
 * Password screen for cancelling an extra product: the entered password goes to the hosting
 * CommonExtraProductFlowActivity's cancel, and the bill number given to newInstance is kept in the
 * arguments and read back for behaviour logging.
 */
package unnamed

import androidx.core.os.bundleOf
import vn.brivinia.mytvb2c.views.support.extra_product.common.CommonExtraProductFlowActivity

class CancelExtraProductPasswordFragment : PasswordInputFragment() {
    override fun cancelExtraProduct(password: String) {
        (this.activity() as CommonExtraProductFlowActivity).cancel(password)
    }

    companion object {
        fun newInstance(billNumber: String) : CancelExtraProductPasswordFragment {
            return CancelExtraProductPasswordFragment().apply {
                // The key "bill_number" must match the one read in
                // getProvideLogBehaviourItemProperty, or the logged bill number is lost.
                arguments = bundleOf("bill_number" to billNumber)
            }
        }
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem = LogBehaviourItem().apply {
            billNumber = getStringInArguments("bill_number")
        }
    override fun getLogBHScreen(): LogScreen = LogScreen.EXTRA_PACKAGE_CANCEL_PASSWORD_CONFIRM
}
