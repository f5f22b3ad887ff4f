/*
 * Gives the ad player a SurfaceView to render into and lets callers switch it between visible and
 * gone.
 */
package tv.anypoint.flower.android.sdk.player

import android.content.Context
import android.view.SurfaceView
import tv.anypoint.flower.sdk.core.player.AdPlayerView

/** The surface the app lays over its content player for [ExoAdPlayer]: shown while an ad plays. */
class AdPlayerSurfaceView(context: Context) : SurfaceView(context), AdPlayerView {
    /**
     * Exposes the view itself through the AdPlayerView interface.
     */
    override val view: Any get() = this

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
