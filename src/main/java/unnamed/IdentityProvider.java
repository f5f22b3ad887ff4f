/*
 * Reports the full identity set and whether one given value is present.
 */
package unnamed;

public interface IdentityProvider {
    IdentitySet getIdentitySet();

    boolean hasIdentity(String value);
}
