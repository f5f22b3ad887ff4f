/*
 * Forwards straight to Log.d with the caller's tag; @JvmStatic makes it static for Java.
 */
package unnamed

import android.util.Log

/** Tagged debug log, as the screens call it: Logger2.d(tag, message). */
object Logger2 {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
