/*
 * push appends to a ConcurrentLinkedQueue, so several threads can push without a lock, and items
 * keep their arrival order.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/** The emits SocketManager has sent, in order: event name, payload and the caller's callback. */
class PendingQueue {
    /**
     * callback may be null when the emitter wants no answer.
     */
    class Item(val event: String, val data: JSONObject, val callback: ((Any?) -> Unit)?)

    private val items = ConcurrentLinkedQueue<Item>()

    fun push(event: String, data: JSONObject, callback: ((Any?) -> Unit)?) {
        items.add(Item(event, data, callback))
    }
}
