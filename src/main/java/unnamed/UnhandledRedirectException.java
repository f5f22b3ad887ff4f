/*
 * Carries an HTTP response that ended in an unhandled redirect, with a message built once from the
 * request method, URL, status and cached text, in the form: Unhandled redirect: METHOD URL.
 * Status: STATUS. Text: "TEXT".
 */
package unnamed;

public final class UnhandledRedirectException extends ResponseException
{
    public final String message;
    
    public UnhandledRedirectException(final HttpResponse response, final String cachedResponseText) {
        super(response, cachedResponseText);
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(cachedResponseText, "cachedResponseText");
        this.message = "Unhandled redirect: " + response.getCall().getRequest().getMethod().getValue() + " " + response.getCall().getRequest().getUrl() + ". Status: " + response.getStatus() + ". Text: \"" + cachedResponseText + '\"';
    }
    
    @Override
    public String getMessage() {
        return this.message;
    }
}
