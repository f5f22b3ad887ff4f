package tv.anypoint.flower.sdk.core.cache

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel

/** A media response, from the network or the cache. */
class StreamCacheResponse(
    val originalUrl: String,
    val status: HttpStatusCode,
    val headers: Headers,
    val channel: ByteReadChannel,
)
