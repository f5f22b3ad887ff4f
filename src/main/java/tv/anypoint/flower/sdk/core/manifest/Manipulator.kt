/*
 * Base for manifest rewriters: manipulate hands the fetched text and its request URL to the
 * subclass's manipulateImpl, and any exception from it propagates to the caller unchanged.
 */
package tv.anypoint.flower.sdk.core.manifest

import tv.anypoint.flower.sdk.core.manifest.proxy.ManipulationServerHandler

/** Rewrites a manifest that the proxy fetched for the player. */
abstract class Manipulator(val manipulationServerHandler: ManipulationServerHandler) {

    @Throws(Exception::class)
    abstract fun manipulateImpl(text: String, requestUri: String): String

    fun manipulate(text: String, requestUri: String): String = manipulateImpl(text, requestUri)

    /** [uri] made absolute against the playlist URL [requestUri]. */
    fun convertCompletedUrl(uri: String, requestUri: String): String = uri.convertCompletedUrl(requestUri)
}
