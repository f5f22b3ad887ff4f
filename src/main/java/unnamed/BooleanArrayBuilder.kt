/*
 * Collects booleans into a growable array, counting every element of the starting array as already
 * appended, and builds a copy trimmed to the appended count.
 */
package unnamed

internal class BooleanArrayBuilder(bufferWithData: BooleanArray) : BaseArrayBuilder() {
    private var buffer: BooleanArray = bufferWithData
    private var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double the size, e.g. size 4 needing 5 becomes 8.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun append(value: Boolean) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun getPosition(): Int = position

    override fun build(): BooleanArray = buffer.copyOf(position)
}
