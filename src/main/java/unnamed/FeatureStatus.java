/*
 * Declares three boolean status checks: available, loaded and ready.
 */
package unnamed;

public interface FeatureStatus {
    boolean isAvailable();

    boolean isLoaded();

    boolean isReady();
}
