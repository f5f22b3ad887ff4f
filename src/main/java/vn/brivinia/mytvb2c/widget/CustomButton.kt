/*
 * A remote-friendly button preset with white text, bold type, a centred label and a focus-shape
 * background. The init block runs after the Button constructor has read XML attributes, so these
 * settings override any matching values set in a layout.
 */
package vn.brivinia.mytvb2c.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import androidx.core.content.ContextCompat
import unnamed.ErrorCodeHelper
import vn.brivinia.mytvb2c.R

@SuppressLint("AppCompatCustomView")
class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Button(context, attrs, defStyleAttr) {
    init {
        setTextColor(ContextCompat.getColorStateList(context, R.color.white))
        background = ContextCompat.getDrawable(context, R.drawable.btn_focus_shape)
        gravity = Gravity.CENTER
        // The 88 and 12 values go through ErrorCodeHelper.convertDpToPixel before they become the
        // minimum width and the left and right padding, and the vertical padding stays 0.
        minWidth = ErrorCodeHelper.convertDpToPixel(context, 88)
        setPadding(ErrorCodeHelper.convertDpToPixel(context, 12), 0, ErrorCodeHelper.convertDpToPixel(context, 12), 0)
        isFocusable = true
        isClickable = true
        setTypeface(null, Typeface.BOLD)
    }
}
