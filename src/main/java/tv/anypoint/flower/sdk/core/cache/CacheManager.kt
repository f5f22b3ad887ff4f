/*
 * Covers two kinds of load: text data such as manifests comes back as a string, and media as a
 * stream response. Each result is wrapped in a DeferredStub.
 */
package tv.anypoint.flower.sdk.core.cache

import io.ktor.client.request.HttpRequestBuilder
import tv.anypoint.flower.sdk.core.util.DeferredStub

/** Loads ad manifests and media, from its cache when it has them. */
interface CacheManager {
    fun loadData(key: String, url: String): DeferredStub<String>

    /**
     * The caller's request builder goes along with the media request.
     */
    fun loadStream(originalUrl: String, requestBuilder: HttpRequestBuilder): DeferredStub<StreamCacheResponse>
}
