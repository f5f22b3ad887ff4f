/*
 * Presses one key code, down then up, on its own thread, because Instrumentation's synchronous
 * send blocks until the event is handled.
 */
package vn.privavel.b2c.androidtv.common.remote

import android.app.Instrumentation
import android.util.Log

class KeyEventThread(private val keyCode: Int) : Thread() {
    override fun run() {
        try {
            Instrumentation().sendKeyDownUpSync(keyCode)
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }
}
