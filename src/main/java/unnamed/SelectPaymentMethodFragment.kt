/*
 * Lists the two payment methods, buy first and trial second, and hands the picked index to the
 * registration activity.
 */
package unnamed

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.trial.RegisterProductFlowActivity

/**
 * First step of the trial registration: method 0 buys the package (time, terms, channel), method 1
 * registers the free trial (terms only); RegisterProductFlowActivity.savePaymentMethodAndNext
 * decides the steps from the position.
 */
class SelectPaymentMethodFragment : FlowListFragment() {

    override fun onResume() {
        super.onResume()
        // The list is refilled on every resume, so it returns when the user comes back to this
        // step; its order must match the indices the activity expects.
        showItems(listOf(getString(R.string.text_payment_method_buy), getString(R.string.text_payment_method_trial)))
    }

    override fun onItemSelected(index: Int) {
        (activity() as RegisterProductFlowActivity).savePaymentMethodAndNext(index)
    }

    companion object {
        fun newInstance() = SelectPaymentMethodFragment()
    }
}
