/*
 * Lists each package of the hosting activity's data as name and price on every resume. A picked
 * index points back into that same list, so the list must stay unchanged while it is shown.
 */
package unnamed

import vn.brivinia.mytvb2c.views.support.multiscreen.MultiScreenRegisterProductActivity

/** Package step of the multi-screen registration: a click registers that package. */
class MultiScreenSelectProductFragment : FlowListFragment() {

    override fun onResume() {
        super.onResume()
        val flow = activity() as MultiScreenRegisterProductActivity
        showItems(flow.data.map { "${it.name} ${it.price}".toHtml() })
    }

    override fun onItemSelected(index: Int) {
        val flow = activity() as MultiScreenRegisterProductActivity
        flow.presenter.register(flow.data[index])
    }
}
