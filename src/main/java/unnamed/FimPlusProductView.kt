/*
 * Extends ApiCallback with one result callback whose package list is nullable, so receivers must
 * handle a missing list.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ChildExtraProductModel

/** Callbacks of FimPlusProductFragment: the Galaxy Play packages with their register status. */
interface FimPlusProductView : ApiCallback {
    fun onData(responseCode: Int, msg: String, childProductStatus: List<ChildExtraProductModel>?)
}
