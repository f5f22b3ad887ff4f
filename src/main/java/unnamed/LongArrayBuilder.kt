package unnamed

 class LongArrayBuilder(
    bufferWithData: ULongArray
 ) : BaseArrayBuilder<ULongArray>() {

    internal fun append(value: ULong) {
        ensureCapacity()
        // Capacity is ensured first, so writing at position never goes past the end of the buffer.
        buffer[position++] = value
    }

    private var buffer: ULongArray = bufferWithData
    override var position: Int = bufferWithData.size // next free index in buffer
        private set

    init {
        // start with room for at least 10 elements
        ensureCapacity(10)
    }

    override fun ensureCapacity(requestedSize: Int) {
        if (buffer.size < requestedSize) {
            // Growth at least doubles the size. For example, a 10-element buffer asked for 11
            // grows to 20.
            val newSize = requestedSize.coerceAtLeast(buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }

   /**
    * Only the first position elements are copied, so spare capacity is dropped.
    */
   override fun build(): ULongArray = buffer.copyOf(position) // array's size is trimmed
}
