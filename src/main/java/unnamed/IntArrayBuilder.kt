package unnamed

/**
 * A class that, when constructed with some initial array, guarantees amortized constant time [append] spends
 * until [build] call.
 */
@OptIn(ExperimentalUnsignedTypes::class)
internal class IntArrayBuilder(bufferWithData: UIntArray) : BaseArrayBuilder() {
    private var buffer: UIntArray = bufferWithData
    /**
     * Starts after the initial data, so appends go after it and never overwrite it.
     */
    private var position: Int = bufferWithData.size

    init {
        // Grows the buffer to at least 10 slots, so padding beyond position is never part of the
        // built array.
        ensureCapacity(10)
    }

    public fun append(element: UInt) {
        ensureCapacity()
        buffer[position++] = element
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): Any {
        return buildIntArray()
    }

    /**
     * Builds an intermediate state of internal buffer with all its contents
     */
    public fun buildIntArray(): UIntArray {
        // Copies only the written elements, so later appends do not change the returned array.
        return buffer.copyOf(position)
    }

    override fun getPosition(): Int {
        return position
    }
}
