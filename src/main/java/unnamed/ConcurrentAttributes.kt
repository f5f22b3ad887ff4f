/*
 * Stores attributes in a concurrent map. When threads race on computeIfAbsent for one key, block
 * may run in several of them, but putIfAbsent makes each return the instance stored first.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ConcurrentAttributes : AttributesBase() {
    override val map = ConcurrentHashMap<AttributeKey, Any>()

    override fun <T : Any> computeIfAbsent(key: AttributeKey, block: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        map[key]?.let { return it as T }

        val newInstance = block()
        val oldInstance = map.putIfAbsent(key, newInstance)

        @Suppress("UNCHECKED_CAST")
        return (oldInstance as? T) ?: newInstance
    }
}
