/*
 * Appends unsigned bytes after those of an initial array, which becomes the buffer. build copies
 * out the first position bytes.
 */
package unnamed

@ExperimentalUnsignedTypes
class UByteArrayBuilder(bufferWithData: UByteArray) : PrimitiveArrayBuilder<UByteArray>() {

    private var buffer: UByteArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(element: UByte) {
        ensureCapacity()
        
        buffer[position++] = element
    }
    
    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            // Doubling keeps appends amortised; e.g. size 6 needing 10 becomes 12.
            val newSize = maxOf(minCapacity, buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun build(): UByteArray = buffer.copyOf(position)
}
