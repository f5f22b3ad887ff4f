/*
 * Lets a child page replace itself without knowing which parent fragment holds it.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * A parent fragment that shows pages inside itself: a child page (e.g. the channel sort-order
 * settings) asks it to show the next page in its place.
 */
interface ChildFragmentHost {
    fun commitChildFragment(fragment: Fragment)
}
