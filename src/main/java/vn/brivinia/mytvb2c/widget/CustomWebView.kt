/*
 * A WebView with a transparent background, so the views behind it show through, made focusable for
 * key navigation.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
        isFocusable = true
    }
}
