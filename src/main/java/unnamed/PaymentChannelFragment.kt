/*
 * Keeps the channel models next to the names that FlowListFragment shows, so a selected index maps
 * back to its model. Selecting an item stores that model on the flow activity, then starts the
 * payment.
 */
package unnamed

import vn.brivinia.mytvb2c.model.PaymentChannelModel
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity

/** Channel step of the DigiLife registration: a click keeps the channel and checks the payment. */
class PaymentChannelFragment : FlowListFragment() {

    private val channels = mutableListOf<PaymentChannelModel>()

    fun setupData(list: List<PaymentChannelModel>) {
        // Replacing the list instead of appending keeps indexes aligned with the names given to
        // showItems; calling setupData again drops the old channels.
        channels.clear()
        channels.addAll(list)
        showItems(list.map { it.name })
    }

    override fun onItemSelected(index: Int) {
        val flow = activity() as RegisterProductDigiLifeFlowActivity
        // The channel must be set before performPayment, so the payment runs with the channel just
        // picked.
        flow.setPaymentChannel(channels[index])
        flow.performPayment()
    }
}
