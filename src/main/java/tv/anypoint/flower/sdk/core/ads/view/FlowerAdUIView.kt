/*
 * Sets out the overlay that can be shown and hidden, records whether a QR code is showing, and
 * adds or removes the click button for a given ad.
 */
package tv.anypoint.flower.sdk.core.ads.view

import tv.anypoint.flower.sdk.core.ads.domain.Ad

/** The overlay drawn over an ad: the click-through button. */
interface FlowerAdUIView {
    var isShowingQR: Boolean

    fun isShow(): Boolean

    fun show()

    fun hide()

    /** Shows the click-through button of [ad]; [postClick] runs after the user pressed it. */
    fun showClickUi(ad: Ad, postClick: () -> Unit)

    fun hideClickUi(ad: Ad)
}
