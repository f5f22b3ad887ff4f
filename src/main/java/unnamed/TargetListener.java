/*
 * Callback interface with a single no-argument method, onReachTarget.
 */
package unnamed;

public interface TargetListener {
    void onReachTarget();
}
