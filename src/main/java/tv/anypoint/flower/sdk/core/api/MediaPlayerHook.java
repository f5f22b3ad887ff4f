/*
 * Returns the player as an untyped Object, so any player fits and the receiver casts it.
 */
package tv.anypoint.flower.sdk.core.api;

/** Hands the SDK the app's player object. */
public interface MediaPlayerHook {
    Object getPlayer();
}
