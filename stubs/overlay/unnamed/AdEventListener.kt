/*
 * Stand-in for the interactive-overlay SDK's ad event listener (the SDK is not on Maven Central): the player
 * registers one with no handlers of its own, and the stand-in overlay reports no ad events.
 */
package unnamed

interface AdEventListener
