/*
 * The Timer starts in init, so the timeout counts from when the ack is created; onTimeout runs on
 * the Timer's own thread, and a null onTimeout makes the timeout do nothing.
 */
package unnamed

import io.socket.client.Ack
import java.util.Timer
import java.util.TimerTask

/**
 * Socket.IO acknowledgement that calls onTimeout when the server has not answered within timeout ms;
 * an answer (call) that comes first cancels the timer.
 */
open class AckWithTimeout(timeout: Long, private val onTimeout: (() -> Unit)?) : Ack {
    private val timer = Timer()

    init {
        timer.schedule(object : TimerTask() {
            override fun run() {
                onTimeout?.invoke()
            }
        }, timeout)
    }

    override fun call(vararg args: Any?) {
        // An answer that arrives after the deadline is too late: onTimeout has already run.
        timer.cancel()
    }
}
