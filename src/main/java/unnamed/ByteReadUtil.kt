/*
 * Suspends until everything left in the given channel is read, then returns it as one byte array.
 */
package unnamed

suspend fun toByteArray(channel: b10): ByteArray {
    val packet = channel.readRemaining()
    return packet.readBytes()
}
