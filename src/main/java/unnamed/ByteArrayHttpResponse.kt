/*
 * Serves an already-read byte array as the response body and reuses the origin response's status,
 * version, timings and headers, adding its own Job to the origin's context.
 */
package unnamed

internal class ByteArrayHttpResponse(
    override val call: q06,
    body: ByteArray,
    origin: a03
) : a03() {
    override val content: b10 = ByteReadChannel(body)
    override val status: l03 = origin.status
    override val version: nz2 = origin.version
    override val requestTime: rm2 = origin.requestTime
    override val responseTime: rm2 = origin.responseTime
    override val headers: et2 = origin.headers
    private val job: yl0 = Job()
    override val coroutineContext: zx0 = origin.coroutineContext + job
}
