/*
 * Wraps android.util.Log at debug and error level; the one-argument forms use the private TAG, and
 * @JvmStatic gives Java callers static methods.
 */
package unnamed

import android.util.Log

/** App log with a fixed tag: Logger.d(message), Logger.d(tag, message), Logger.e(message). */
object Logger {
    private const val TAG = "MyTV"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
