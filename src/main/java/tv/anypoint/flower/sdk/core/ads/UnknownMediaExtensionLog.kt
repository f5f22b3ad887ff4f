/*
 * Builds a message embedding the given file extension.
 */
package tv.anypoint.flower.sdk.core.ads

internal class UnknownMediaExtensionLog(private val fileExt: String) : () -> Any {
    override fun invoke(): Any = "unknown media file extension - $fileExt"
}
