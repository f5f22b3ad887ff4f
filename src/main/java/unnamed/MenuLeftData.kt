/*
 * Keeps one process-wide list that setDataMenuLeftKid refills in place, so every holder of the
 * list sees the new entries.
 */
package unnamed

import vn.brivinia.mytvb2c.model.MenuLeftModel

/** The kids home's left-menu entries (KidHomeFragment sets them once the home has loaded). */
object MenuLeftData {
    val dataMenuLeftKid: MutableList<MenuLeftModel> = ArrayList()

    fun setDataMenuLeftKid(data: List<MenuLeftModel>) {
        dataMenuLeftKid.clear()
        dataMenuLeftKid.addAll(data)
    }
}
