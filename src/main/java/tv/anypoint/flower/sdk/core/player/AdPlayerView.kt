/*
 * The app's view, which holds whatever platform object the player renders into.
 */
package tv.anypoint.flower.sdk.core.player

/** The app's surface an [AdPlayer] draws into; [view] is the platform view. */
interface AdPlayerView {
    val view: Any?
}
