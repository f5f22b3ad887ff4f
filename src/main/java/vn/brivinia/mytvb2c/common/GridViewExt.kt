/*
 * Adapts CustomVerticalGridView's focus-direction callback to one optional lambda per D-pad
 * direction.
 */
package vn.brivinia.mytvb2c.common

import android.view.View
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView

/**
 * Runs the action given for a D-pad direction pressed on this grid; the key is not consumed, so
 * the grid's own focus movement still follows.
 */
fun CustomVerticalGridView.setOnFocusDirectionListenerCustom(
    up: (() -> Unit)? = null,
    down: (() -> Unit)? = null,
    left: (() -> Unit)? = null,
    right: (() -> Unit)? = null,
) {
    // Directions other than the four FOCUS_ constants, and directions whose lambda is null, do
    // nothing.
    setOnFocusDirectionListener { _, direction ->
        when (direction) {
            View.FOCUS_UP -> up?.invoke()
            View.FOCUS_DOWN -> down?.invoke()
            View.FOCUS_LEFT -> left?.invoke()
            View.FOCUS_RIGHT -> right?.invoke()
        }
        // Returning false is what lets the grid's own movement follow; returning true would turn
        // every direction into a dead end.
        false
    }
}
