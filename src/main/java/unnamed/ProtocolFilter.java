/*
 * Matches one stored protocol name against a comma-separated list of protocols. Spaces are
 * stripped from the list, the result is split on commas, and any entry exactly equal,
 * case-sensitively, to the stored name accepts it. Equality, hashing and the string form all use
 * that name alone.
 */
package unnamed;

import java.util.regex.Pattern;

public class ProtocolFilter implements UrlProtocolSpec {
    public static final Pattern COMMA_PATTERN;
    public static final Pattern SPACE_PATTERN;
    public final String providedProtocol;

    static {
        SPACE_PATTERN = Pattern.compile(" ");
        COMMA_PATTERN = Pattern.compile(",");
    }

    public ProtocolFilter(String providedProtocol) {
        if (providedProtocol != null) {
            this.providedProtocol = providedProtocol;
            return;
        }
        // A null name is rejected, so matching, equals and hashCode never dereference null.
        throw new IllegalArgumentException();
    }

    @Override // unnamed.UrlProtocolSpec
    public boolean acceptProvidedProtocol(String protocols) {
        // Example: "chat, superchat" becomes "chat,superchat" and splits into chat and superchat,
        // so a filter for superchat returns true while one for super returns false.
        String normalized = SPACE_PATTERN.matcher(protocols).replaceAll("");
        for (String protocol : COMMA_PATTERN.split(normalized)) {
            if (this.providedProtocol.equals(protocol)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.UrlProtocolSpec
    public UrlProtocolSpec copyInstance() {
        return new ProtocolFilter(getProvidedProtocol());
    }

    @Override // unnamed.UrlProtocolSpec
    public String getProvidedProtocol() {
        return this.providedProtocol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain ProtocolFilter.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return this.providedProtocol.equals(((ProtocolFilter) other).providedProtocol);
    }

    @Override
    public int hashCode() {
        return this.providedProtocol.hashCode();
    }

    @Override
    public String toString() {
        return getProvidedProtocol();
    }
}
