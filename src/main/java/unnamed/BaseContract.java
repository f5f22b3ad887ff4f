/*
 * Marker interface that adds no members of its own to ApiCallback.
 */
package unnamed;

public interface BaseContract extends ApiCallback {
}
