/*
 * Builds an in-memory packet: writes go through AbstractPacketBuilder into chunks from the given
 * pool, and build() hands that chain to a new BytePacket sharing the same pool. The append
 * overrides only narrow the return type, so chained calls keep the BytePacketBuilder type.
 * closeDestination and flush have empty bodies, so nothing is written out elsewhere.
 */
package unnamed

import java.nio.ByteBuffer

class BytePacketBuilder(pool: BufferPool = ChunkBuffer.Pool) :
    AbstractPacketBuilder(pool) {
    /**
     * Builds a [BytePacket] from the content of this [BytePacketBuilder].
     * Returns [BytePacket.Empty] when nothing was written.
     */
    fun build(): BytePacket {
        // Size is captured before stealAll takes the chunks, so the packet gets the count that
        // matches them.
        val packetSize = size
        val chunks = stealAll() ?: return BytePacket.Empty
        return BytePacket(chunks, packetSize, pool)
    }

    override fun append(value: Char): BytePacketBuilder {
        return super.append(value) as BytePacketBuilder
    }

    override fun append(value: CharSequence?): BytePacketBuilder {
        return super.append(value) as BytePacketBuilder
    }

    override fun append(value: CharSequence?, startIndex: Int, endIndex: Int): BytePacketBuilder {
        return super.append(value, startIndex, endIndex) as BytePacketBuilder
    }

    override fun closeDestination() {}

    override fun flush(source: ByteBuffer, offset: Int, length: Int) {}

    val size: Int
        get() = _size

    override fun toString(): String {
        return "BytePacketBuilder[0x${hashCode()}]"
    }
}
