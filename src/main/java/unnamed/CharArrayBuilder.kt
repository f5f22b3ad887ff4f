/*
 * Collects chars into an array seeded with the given data, appending after that data; build copies
 * out only the first position chars.
 */
package unnamed

internal class CharArrayBuilder(bufferWithData: CharArray) : BaseArrayBuilder<CharArray>() {
    internal var buffer: CharArray = bufferWithData
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    internal fun append(ch: Char) {
        ensureCapacity()
        buffer[position++] = ch
    }

    override fun ensureCapacity(n: Int) {
        if (buffer.size < n) {
            // Growth takes the larger of n and double the size, e.g. size 10 needing 11 becomes
            // 20.
            buffer = buffer.copyOf(n.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): CharArray = buffer.copyOf(position)
}
