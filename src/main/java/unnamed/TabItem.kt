package unnamed

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * One tab of a side-tab screen (GalaxySetupFragment): its id, its number in the row, the short
 * title in the row and the full title over the page, the row icon and the large page icon, the
 * page fragment with its tag, and whether it is the active tab.
 */
class TabItem(
    val id: Int,
    val number: Int,
    val title: String,
    val fullTitle: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconLargeRes: Int,
    val fragment: Fragment,
    val fragmentTag: String,
    var active: Boolean
)
