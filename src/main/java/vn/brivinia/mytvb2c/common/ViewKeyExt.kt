/*
 * Maps the five remote keys to optional per-key lambdas through a single OnKeyListener, which
 * replaces any key listener the view already had.
 */
package vn.brivinia.mytvb2c.common

import android.view.KeyEvent
import android.view.View

/**
 * Handles the remote's direction and OK keys on this view: a key whose action is given runs it
 * on key down and is consumed (an empty action blocks that move); keys without an action keep
 * the normal focus handling.
 */
fun View.setOnKeyListenerCustom(
    onUp: (() -> Unit)? = null,
    onDown: (() -> Unit)? = null,
    onLeft: (() -> Unit)? = null,
    onRight: (() -> Unit)? = null,
    onOk: (() -> Unit)? = null,
) {
    // A key with no mapping, or whose lambda is null, returns false at once so the default focus
    // handling sees it.
    setOnKeyListener { _, keyCode, event ->
        val action = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> onUp
            KeyEvent.KEYCODE_DPAD_DOWN -> onDown
            KeyEvent.KEYCODE_DPAD_LEFT -> onLeft
            KeyEvent.KEYCODE_DPAD_RIGHT -> onRight
            // The D-pad centre and Enter both count as OK, so remotes that send either one work.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> onOk
            else -> null
        } ?: return@setOnKeyListener false
        // The action runs on ACTION_DOWN only, but the matching ACTION_UP is consumed too, so the
        // view never sees either half of a handled key. A held key repeats ACTION_DOWN, which runs
        // the action again.
        if (event.action == KeyEvent.ACTION_DOWN) action()
        true
    }
}
