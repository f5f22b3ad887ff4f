/*
 * Shows the payment channels by name and reports the chosen row to the registration activity by
 * index, so the index refers to the list last passed to updateData.
 */
package unnamed

import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.views.support.trial.RegisterProductFlowActivity

/** Channel step of the trial registration: the payment channels; a click goes on with that channel. */
class SelectPaymentChannelFragment : FlowListFragment() {

    fun updateData(list: List<PaymentChannelModel>) {
        showItems(list.map { it.name })
    }

    override fun onItemSelected(index: Int) {
        (activity() as RegisterProductFlowActivity).performActionFromSelectPaymentChannelFragment(index)
    }
}
