/*
 * commitChildFragment swaps in a page, back returns to the previous one, and updateTitleAndIcon
 * passes the header text and icon upward.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * The parent fragment of the notification pages: the list opens a detail page in it, and the
 * detail page sets its title and icon and goes back through it.
 */
interface NotificationContainer {
    fun commitChildFragment(fragment: Fragment)

    fun updateTitleAndIcon(title: String, icon: String)

    fun back()
}
