/*
 * Declares three boolean status queries that an implementing type reports on.
 */
package unnamed;

public interface CapabilityFlags {
    boolean isAvailable();

    boolean isReady();

    boolean isEnabled();
}
