/*
 * Bundles a request task with its retry count and listener in final fields.
 */
package unnamed;

public final class RequestHolder {
    public final RequestTask request;
    public final int retryCount;
    public final RequestListener listener;

    public RequestHolder(RequestTask request, int retryCount, RequestListener listener) {
        this.request = request;
        this.retryCount = retryCount;
        this.listener = listener;
    }
}
