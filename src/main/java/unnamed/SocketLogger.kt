/*
 * Writes debug lines under the "Socket Service" tag only while enabled, which starts false, is
 * true. The vararg overloads build one line: strings joined by commas, or each object as Gson JSON
 * followed by a comma.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson

object SocketLogger {

    var enabled = false

    fun log(message: String) {
        if (!enabled) return
        Log.d("Socket Service", message)
    }

    fun log(vararg messages: String) {
        log(messages.joinToString(","))
    }

    fun log(vararg arrObj: Any?) {
        val sb = StringBuilder()
        arrObj.forEach {
            sb.append(Gson().toJson(it))
            sb.append(",")
        }
        log(sb.toString())
    }
}
