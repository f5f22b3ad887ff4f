package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Default `User-Agent` header.
 */
public val userAgent: String = "Ktor client"

/**
 * Determine if `User-Agent` header should be assigned from [userAgent] if it's not present in
 * request headers.
 */
internal fun shouldAddUserAgent(): Boolean = !PlatformUtils.IS_BROWSER

/**
 * Merges headers from header builders. Append values to appropriate headers set.
 */
internal fun mergeHeaders(requestHeaders: Options, content: ContentSource, block: (key: String, value: String) -> Unit) {
    requestHeaders
        .let { headers -> buildHeaders { appendAll(headers); appendAll(content.headers) } }
        .forEach { key, values ->
            if (HttpHeadersNames.contentLength == key) return@forEach
            if (HttpHeadersNames.contentType == key) return@forEach

            // Date values contain commas, so each value is sent separately instead of joined.
            if (key in dateHeaders) {
                values.forEach { value ->
                    block(key, value)
                }
            } else {
                // Cookie values are joined with "; ", others with ",", e.g. ["a", "b"] gives
                // "a,b".
                val separator = if (HttpHeadersNames.cookie == key) "; " else ","
                block(key, values.joinToString(separator))
            }
        }
    val userAgentKey = HttpHeadersNames.userAgent
    // Added only when neither the request nor the content sets User-Agent, and not in a browser.
    if (requestHeaders[userAgentKey] == null &&
        content.headers[userAgentKey] == null &&
        shouldAddUserAgent()
    ) {
        block(userAgentKey, userAgent)
    }

    // Content's own type wins, then the content headers, then the request headers; the same order
    // applies to length.
    val contentType = content.contentType?.toString() ?: content.headers[HttpHeadersNames.contentType] ?: requestHeaders[HttpHeadersNames.contentType]
    val contentLength = content.contentLength?.toString() ?: content.headers[HttpHeadersNames.contentLength] ?: requestHeaders[HttpHeadersNames.contentLength]

    if (contentType != null) {
        block(HttpHeadersNames.contentType, contentType)
    }

    if (contentLength != null) {
        block(HttpHeadersNames.contentLength, contentLength)
    }
}

private val dateHeaders = setOf(
    HttpHeadersNames.date,
    HttpHeadersNames.expires,
    HttpHeadersNames.lastModified,
    HttpHeadersNames.ifModifiedSince,
    HttpHeadersNames.ifUnmodifiedSince
)

/**
 * Retrieves the [CoroutineContext] associated with the current [CallContextElement].
 *
 * @return The [CoroutineContext] associated with the current [CallContextElement].
 * @throws NullPointerException If the [CallContextElement] is not available in the current coroutine context.
 */
@PublishedApi
internal suspend inline fun callContext(): CoroutineContext = coroutineContext.get(CallContextElement)!!.callContext
