/*
 * Shows the package time options and a note, both rendered from HTML text, and passes the chosen
 * row's index to the registration activity, which resolves it against the list it supplied.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ProductTimeModel
import vn.brivinia.mytvb2c.views.support.trial.RegisterProductFlowActivity

/** Time step of the trial registration: the package times and their note; a click saves the time. */
class SelectTimeFragment : FlowListFragment() {

    fun updateData(list: List<ProductTimeModel.Data>, note: String) {
        showItems(list.map { it.text.toHtml() }, note.toHtml())
    }

    override fun onItemSelected(index: Int) {
        (activity() as RegisterProductFlowActivity).saveProductTimeSelectedAndNext(index)
    }

    companion object {
        fun newInstance() = SelectTimeFragment()
    }
}
