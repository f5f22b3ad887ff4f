/*
 * Holds the preview player of a vertical card and the two actions its player listener triggers: a
 * retry that prepares the player and plays again, and the end of a preview, which stops playback
 * and shows the poster again. The binding and the player are both set from outside this class.
 * Neither action touches a player while it is null.
 */
package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player
import unnamed.ContentItemBindingBase

/**
 * Vertical poster card that plays a short preview of its item in place of the poster. The
 * preview player's listener (PreviewPlayerListener) shows the player once it is ready, retries
 * five seconds after an error through [retryRunnable] and hands the end of the preview to
 * [onPreviewEnded].
 */
class ItemContentVerticalWithPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onPreviewEnded checks that this has been set before it touches the poster.
     */
    lateinit var binding: ContentItemBindingBase

    /** The player of the preview; the listener reports its states back to this view. */
    var player: Player? = null

    /** Prepares and starts the preview again (posted by the listener after a player error). */
    @JvmField
    val retryRunnable = Runnable {
        // prepare() runs before play(), so a player left idle after a failure loads its media
        // again.
        player?.let {
            it.prepare()
            it.play()
        }
    }

    /** The preview ended: the player stops and the poster is shown again. */
    fun onPreviewEnded() {
        player?.stop()
        // Only the poster's visibility changes here; nothing else in the binding is touched.
        if (::binding.isInitialized) binding.imageView.visibility = View.VISIBLE
    }
}
