/*
 * Sets or clears a shader on a TextView's paint so its text draws in a two-colour gradient, and
 * redraws the view each time so the change shows at once.
 */
package vn.brivinia.mytvb2c.common

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/**
 * Paints the text with a left-to-right gradient from [startColor] to [endColor], across the
 * width the text itself takes.
 */
fun TextView.setLinearGradient(startColor: Int, endColor: Int) {
    val width = paint.measureText(text.toString())
    // The gradient ends at (text width, text size), so it also slants downward; CLAMP keeps the
    // end colours beyond those bounds.
    paint.shader = LinearGradient(0f, 0f, width, textSize, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)
    invalidate()
}

/** Drops a gradient set by [setLinearGradient], so the text colour shows again. */
fun TextView.removeLinearGradient() {
    paint.shader = null
    invalidate()
}
