/*
 * Wraps a client call in a ContentClientCall that keeps the call's client, carries the given
 * content channel, and holds the original call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContentWrapperKt {
    public static final ClientCall wrapWithContent(ClientCall $this$wrapWithContent, ContentChannel content) {
        Intrinsics.checkNotNullParameter($this$wrapWithContent, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        return new ContentClientCall($this$wrapWithContent.getClient(), content, $this$wrapWithContent);
    }
}
