package unnamed

class MapAttributes : AttributesBase() {
    private val attributes: MutableMap<AttributeKey, Any?> = HashMap()
    override fun <T> computeIfAbsent(key: AttributeKey, block: (() -> T)): T {
        // An existing non-null value is returned without calling block. A stored null counts as
        // absent.
        getMap()[key]?.let { return it as T }
        val value: Any? = block()
        // a value stored meanwhile under the same key wins over the new one
        val result = attributes.put(key, value) ?: value
        return result!! as T
    }

    override fun getMap(): Map<AttributeKey, Any?> {
        return attributes
    }
}
