/*
 * Callbacks for player exceptions and reached states, each returning a boolean.
 */
package unnamed;

public interface PlaybackListener {
    boolean onException(Exception throwable);

    boolean onStateReached(PlayerState state);
}
