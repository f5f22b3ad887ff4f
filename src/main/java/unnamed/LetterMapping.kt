/*
 * Builds one fixed map from key code to typed text the first time the object is used, so key
 * presses can be turned into characters.
 */
package unnamed

import android.view.KeyEvent

/**
 * Text typed by hardware/remote keys: digit and numpad keys give their digit, letter keys their
 * (lower-case) letter. Keys not in the map type nothing.
 */
object LetterMapping {
    val letterMapping: Map<Int, String> = HashMap<Int, String>().apply {
        for (i in 0..9) {
            // Top-row and numpad digits map to the same text, so KEYCODE_5 and KEYCODE_NUMPAD_5
            // both type "5".
            put(KeyEvent.KEYCODE_0 + i, i.toString())
            put(KeyEvent.KEYCODE_NUMPAD_0 + i, i.toString())
        }
        for (c in 'a'..'z') {
            // Letter key codes run in order from KEYCODE_A, so 'c' - 'a' = 2 gives KEYCODE_A + 2,
            // the C key.
            put(KeyEvent.KEYCODE_A + (c - 'a'), c.toString())
        }
    }
}
