package unnamed

import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/** The emits SocketManager has sent that await their acknowledgement or timeout: event name, payload and the caller's callback. */
class PendingQueue {
    class Item(val event: String, val data: JSONObject, val callback: ((Any?) -> Unit)?)

    private val items = ConcurrentLinkedQueue<Item>()

    fun push(event: String, data: JSONObject, callback: ((Any?) -> Unit)?): Item {
        return Item(event, data, callback).also { items.add(it) }
    }

    fun remove(item: Item) {
        items.remove(item)
    }
}
