/*
 * Lets ad code reveal or conceal the ad surface through two calls that take no arguments.
 */
package tv.anypoint.flower.sdk.core.ima

/** The view that Google (IMA) ads are drawn in. */
interface GoogleAdView {
    fun show()

    fun hide()
}
