/*
 * Byte range length; the offset stays null unless it is set.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

data class ByteRange(
    var length: Long = 0,
    var offset: Long? = null,
)
