/*
 * Builds a call on the given client whose request derives from the origin call's request, and
 * whose response combines the supplied content with the origin's response.
 */
package unnamed;

public final class ContentReplacingCall extends fy2 {
    public ContentReplacingCall(ey2 client, b10 content, fy2 originCall) {
        super(client);
        k83.checkNotNullParameter(client, "client");
        k83.checkNotNullParameter(content, "content");
        k83.checkNotNullParameter(originCall, "originCall");
        setRequest(new fc1(this, originCall.getRequest()));
        setResponse(new gc1(this, content, originCall.getResponse()));
    }
}
