/*
 * Serializes collections whose elements all share one element serializer. Decoding hands each
 * decoded element to the subclass's insert on the builder. Encoding writes the size first, then
 * each element in iteration order.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeCollection

internal abstract class CollectionSerializerBase<Element, Collection, Builder>(
    private val serializer: KSerializer<Element>
) : BaseCollectionSerializer<Element, Collection, Builder>() {
    abstract override val descriptor: SerialDescriptor

    final override fun readAll(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int) {
        // Bulk reading needs the size up front, so a negative size fails with
        // IllegalArgumentException.
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        for (index in 0 until size) {
            // Indices are offset by startIndex: with startIndex 2 and size 3, elements 2, 3 and 4
            // are decoded.
            readElement(decoder, startIndex + index, builder, false)
        }
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        // checkIndex is ignored, and each element is inserted at its decoder index.
        builder.insert(index, decoder.decodeSerializableElement(descriptor, index, serializer))
    }

    abstract fun Builder.insert(index: Int, element: Element)

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.collectionSize()
        encoder.encodeCollection(descriptor, size) {
            val iterator = value.collectionIterator()
            // The loop runs size times, so the iterator must yield at least collectionSize
            // elements.
            for (index in 0 until size) encodeSerializableElement(descriptor, index, serializer, iterator.next())
        }
    }
}
