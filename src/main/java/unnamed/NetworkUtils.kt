/*
 * Reports false when the connectivity service is missing or there is no active network. It reports
 * true only when the active network says it is connected.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network (the splash waits for one before starting). */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
