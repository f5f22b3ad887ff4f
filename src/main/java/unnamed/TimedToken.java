/*
 * Immutable holder for a token string, a validity flag and an expiry time stored as a long.
 */
package unnamed;

public final class TimedToken {
    public final String token;
    public final boolean valid;
    public final long expiresAt;

    public TimedToken(String token, boolean valid, long expiresAt) {
        this.token = token;
        this.valid = valid;
        this.expiresAt = expiresAt;
    }
}
