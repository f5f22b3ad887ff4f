/*
 * A fun interface, so a lambda can serve as the callback.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel

/** The click callback of MenuActionAdapter: the menu action that was picked. */
fun interface ItemListener {
    fun invoke(item: DetailPlayerMenuActionModel)
}
