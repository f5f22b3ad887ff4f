/*
 * Presents an existing request under a different client call: getCall returns the call given here,
 * while attributes, coroutine context, headers, method and URL are read from origin on each
 * access.
 */
package unnamed;

public final class RequestWrapper
implements RequestData {

    public final ClientCall call;

    public final RequestData origin;

    /**
     * Both arguments must be non-null. origin is held by reference, so every delegated getter
     * reflects its current state.
     */
    public RequestWrapper(ClientCall call, RequestData origin) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.call = call;
        this.origin = origin;
    }

    @Override
    public RequestAttributes getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public ClientCall getCall() {
        return this.call;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.origin.getCoroutineContext();
    }

    @Override
    public RequestHeaders getHeaders() {
        return this.origin.getHeaders();
    }

    @Override
    public RequestMethod getMethod() {
        return this.origin.getMethod();
    }

    @Override
    public RequestUrl getUrl() {
        return this.origin.getUrl();
    }
}
