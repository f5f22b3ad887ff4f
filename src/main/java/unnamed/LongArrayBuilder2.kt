/*
 * A growable LongArray buffer. It starts with the given array's contents, with the write position
 * at that array's end. append stores a value after ensuring room for it. build returns a copy
 * trimmed to the written length.
 */
package unnamed

internal class LongArrayBuilder2(bufferWithData: LongArray) : BaseArrayBuilder<LongArray>() {
    @PublishedApi
    internal var data: LongArray = bufferWithData

    init {
        // Runs after data is set but before position's initializer, which is fine here because
        // this capacity check reads only data.
        ensureCapacity(10)
    }

    @PublishedApi
    internal override var position = bufferWithData.size
        private set

    internal fun append(value: Long) {
        ensureCapacity()
        data[position++] = value
    }

    @PublishedApi
    internal override fun ensureCapacity(newSize: Int) {
        if (data.size < newSize) {
            // Grows to the larger of the request and twice the current size; for example, size 10
            // asked for 11 becomes 20.
            data = data.copyOf(maxOf(newSize, data.size * 2))
        }
    }

    @PublishedApi
    internal override fun build(): LongArray = data.copyOf(position)
}
