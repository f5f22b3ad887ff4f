/*
 * Contract for a source that exposes a dr4 list and reports whether it is currently active.
 */
package unnamed;

public interface ActiveListSource {
    dr4 getList();
    boolean isActive();
}
