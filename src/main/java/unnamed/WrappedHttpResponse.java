/*
 * HTTP response that swaps in a different call and body channel. It reads headers, timings, status
 * and protocol version from the original response on every call.
 */
package unnamed;

public final class WrappedHttpResponse extends HttpResponse {
    public final HttpClientCall call;
    public final ByteReadChannel content;
    public final HttpResponse origin;
    public final CoroutineContext coroutineContext;

    public WrappedHttpResponse(HttpClientCall call, ByteReadChannel content, HttpResponse origin) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.call = call;
        this.content = content;
        this.origin = origin;
        // The context is captured once at construction instead of being read from origin on each
        // call.
        this.coroutineContext = origin.getCoroutineContext();
    }


    @Override // unnamed.HttpResponse
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
    @Override // unnamed.HttpResponse
    public HttpClientCall getCall() {
        return this.call;
    }

    /**
     * The body comes from the supplied channel, not from origin's content.
     */
    @Override // unnamed.HttpResponse
    public ByteReadChannel getContent() {
        return this.content;
    }

    /**
     * Headers still describe the origin response even though the body is replaced.
     */
    @Override // unnamed.HttpResponse
    public Options getHeaders() {
        return this.origin.getHeaders();
    }

    @Override // unnamed.HttpResponse
    public GMTDate getRequestTime() {
        return this.origin.getRequestTime();
    }

    @Override // unnamed.HttpResponse
    public GMTDate getResponseTime() {
        return this.origin.getResponseTime();
    }

    @Override // unnamed.HttpResponse
    public HttpStatusCode getStatus() {
        return this.origin.getStatus();
    }

    @Override // unnamed.HttpResponse
    public HttpProtocolVersion getVersion() {
        return this.origin.getVersion();
    }
}
