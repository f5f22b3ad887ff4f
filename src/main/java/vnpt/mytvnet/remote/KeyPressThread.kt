/*
 * Injects one key press (down, then up) off the main thread, as synchronous Instrumentation
 * injection requires; failures are only logged.
 */
package vnpt.mytvnet.remote

import android.app.Instrumentation
import android.util.Log

class KeyPressThread(private val keyCode: Int) : Thread() {
    override fun run() {
        try {
            val instrumentation = Instrumentation()
            instrumentation.sendKeyDownUpSync(keyCode)
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }
}
