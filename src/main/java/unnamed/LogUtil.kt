/*
 * Thin wrappers over Log.d; @JvmStatic lets Java call them as static methods, and d always uses
 * the private TAG.
 */
package unnamed

import android.util.Log

/** Debug log: LogUtil.debug(tag, message), LogUtil.d(message). */
object LogUtil {
    private const val TAG = "MyTV"

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
