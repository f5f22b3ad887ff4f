/*
 * Hands each registered callback the next API path that is set, exactly once.
 */
package unnamed

/**
 * The path of the API request a screen has just started (set by the play repositories before each
 * detail/play call). A behaviour log that wants to carry that path registers with addLog; it is
 * called with the next path that is set.
 */
object ApiUrlHolder {

    private val pendingLogs = mutableListOf<(String) -> Unit>()

    var currentApiUrl: String = ""
        set(value) {
            field = value
            // Callbacks are copied and cleared under the lock, then run outside it on the setter's
            // thread. A callback registered while they run waits for the following path.
            val logs = synchronized(pendingLogs) { pendingLogs.toList().also { pendingLogs.clear() } }
            logs.forEach { it(value) }
        }

    fun addLog(callback: (String) -> Unit) {
        synchronized(pendingLogs) { pendingLogs.add(callback) }
    }
}
