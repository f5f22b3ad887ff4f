/*
 * Helpers for wrapping a string for case-insensitive use and for lowering ASCII letters.
 * toLowerCasePreservingASCIIRules first scans for the first character that toLowerAscii would
 * change. If there is none it returns the same string instance; otherwise it copies the unchanged
 * prefix and lowers every character from that point on.
 */
package unnamed;

public abstract class CaseInsensitiveStringsKt {
    public static final CaseInsensitiveString caseInsensitive(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new CaseInsensitiveString(str);
    }

    public static final String toLowerCasePreservingASCIIRules(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // i stays -1 unless some character would change. An empty string skips the loop and is
        // returned as is.
        int i = -1;
        int i2 = 0;
        int length = str.length() - 1;
        if (length >= 0) {
            while (true) {
                int i3 = i2 + 1;
                char charAt = str.charAt(i2);
                char lowerAscii = toLowerAscii(charAt);
                if (charAt != lowerAscii) {
                    i = i2;
                    break;
                } else if (i3 > length) {
                    break;
                } else {
                    i2 = i3;
                }
            }
        }
        if (i == -1) {
            return str;
        }
        // Example: "abC" stops the scan at index 2, copies "ab", then appends 'c'.
        StringBuilder sb = new StringBuilder(str.length());
        sb.append(str, 0, i);
        int lastIndex = StringSplitter.getLastIndex(str);
        if (i <= lastIndex) {
            while (true) {
                int i4 = i + 1;
                sb.append(toLowerAscii(str.charAt(i)));
                if (i == lastIndex) {
                    break;
                }
                i = i4;
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    public static final char toLowerAscii(char c) {
        boolean z = true;
        // '[' comes right after 'Z', so this range is A to Z. Adding ' ' (32) gives the lowercase
        // letter.
        if ('A' <= c && c < '[') {
            return (char) (c + ' ');
        }
        if (c < 0 || c >= 128) {
            z = false;
        }
        // Other ASCII characters pass through unchanged. Only characters from 128 up go through
        // Character.toLowerCase.
        return z ? c : Character.toLowerCase(c);
    }
}
