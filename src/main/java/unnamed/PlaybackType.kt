/*
 * Carries no data; callers branch on the constant itself.
 */
package unnamed

/**
 * What the player is playing: on-demand content, a live channel, or a catch-up (TVOD) programme.
 */
enum class PlaybackType {
    VOD, LIVE, TVOD
}
