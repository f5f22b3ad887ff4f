/*
 * Keeps the time options beside their displayed rows so that a selected index maps back to its
 * ProductTimeModel.Data.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ProductTimeModel
import vn.brivinia.mytvb2c.views.support.hst.RegisterProductDigiLifeFlowActivity

/** Time step of the DigiLife registration: a click keeps the time and asks for the payment channels. */
class TimeFragment : FlowListFragment() {

    private val times = mutableListOf<ProductTimeModel.Data>()

    /**
     * Both lists come from the same input in the same order, which keeps index n in step with row
     * n.
     */
    fun setupData(list: List<ProductTimeModel.Data>) {
        times.clear()
        times.addAll(list)
        showItems(list.map { it.text.toHtml() })
    }

    override fun onItemSelected(index: Int) {
        val flow = activity() as RegisterProductDigiLifeFlowActivity
        flow.setTimeSelected(times[index])
        flow.gotoSelectPaymentMethod()
    }
}
