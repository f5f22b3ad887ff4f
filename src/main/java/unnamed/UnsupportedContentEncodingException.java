/*
 * Signals an unsupported Content-Encoding, naming the rejected encoding in its message.
 */
package unnamed;

public final class UnsupportedContentEncodingException extends IllegalStateException {
    public UnsupportedContentEncodingException(String str) {
        super("Content-Encoding: " + str + " unsupported.");
        Intrinsics.checkNotNullParameter(str, "encoding");
    }
}
