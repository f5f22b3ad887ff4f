/*
 * A VideoView whose measured size is always the full display width and height in pixels. The
 * override skips the superclass measuring, so the parent's measure specs and the video's own
 * proportions are ignored.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

open class EnhanceVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val displayMetrics = context.resources.displayMetrics
        setMeasuredDimension(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
