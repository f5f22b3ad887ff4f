/*
 * Shared content with a length of zero, which reports that length and a fixed name for logging.
 */
package unnamed;

public final class EmptyContent extends OutgoingContent.ContentSourceBase {
    public static final EmptyContent INSTANCE = new EmptyContent();
    public static final long contentLength = 0L;

    @Override
    public Long getContentLength() {
        return contentLength;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
