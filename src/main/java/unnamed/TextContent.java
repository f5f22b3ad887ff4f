/*
 * Body content for a string, encoded once in the constructor into a byte array with the charset
 * named by the content type, or ae0.b when that yields none. bytes() and getContentLength() then
 * both reuse that one array, so the length is a byte count, not a character count.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextContent extends z05.a {

    public final String text;
    public final lw0 contentType;
    public final l03 extra;
    public final byte[] bytes;

    public TextContent(String str, lw0 lw0Var, l03 l03Var, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when the bit with value 4 is set in i, extra was omitted
        // and null is used.
        this(str, lw0Var, (i & 4) != 0 ? null : l03Var);
    }

    @Override
    public byte[] bytes() {
        return this.bytes;
    }

    @Override
    public Long getContentLength() {
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public lw0 getContentType() {
        return this.contentType;
    }

    @Override
    public String toString() {
        return "TextContent[" + getContentType() + "] \"" + pl6.take(this.text, 30) + '\"';
    }

    public TextContent(String text, lw0 contentType, l03 extra) {
        super();
        Charset charset;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        this.extra = extra;
        Charset charset2 = mw0.charset(getContentType());
        if (charset2 == null) {
            charset = ae0.b;
        } else {
            charset = charset2;
        }
        // ae0.b is encoded through ml6; any other charset goes through a fresh CharsetEncoder over
        // the whole string, from index 0 to its length.
        byte[] bytes$default = Intrinsics.areEqual(charset, ae0.b) ? ml6.encodeToByteArray(text) : xd0.encodeToByteArray(charset.newEncoder(), text, 0, text.length());
        this.bytes = bytes$default;
    }
}
