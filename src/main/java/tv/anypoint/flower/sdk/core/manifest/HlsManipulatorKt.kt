/*
 * Resolves a playlist URI against the URL of the playlist that referenced it, giving the absolute
 * form used as lookup key and proxy target.
 */
@file:JvmName("HlsManipulatorKt")

package tv.anypoint.flower.sdk.core.manifest

import io.ktor.http.Url

internal fun String.convertCompletedUrl(requestUrl: String): String {
    val variantUrlKey = if (this.startsWith("http")) {
        this
    } else {
        val fromRoot = this.startsWith("/")
        val variantUrl = Url(requestUrl)
        val port = if (variantUrl.port > -1) ":${variantUrl.port}" else ""
        if (fromRoot) {
            "${variantUrl.protocol.name}://${variantUrl.host}$port$this"
        } else {
            "${variantUrl.protocol.name}://${variantUrl.host}${port}${variantUrl.encodedPath.substringBeforeLast(
                "/"
            )}/$this"
        }
    }
    return variantUrlKey
}
