/*
 * Extension shorthands setting any View's visibility to VISIBLE or GONE.
 */
package unnamed

import android.view.View

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space (GONE). */
fun View.gone() {
    visibility = View.GONE
}
