/*
 * Declares the one check a player event callback uses to tell player screens apart.
 */
package unnamed;

/**
 * Base of the player event callbacks: tells whether the screen is a player screen.
 */
public interface ContentScreen {
    boolean isPlayerFragment();
}
