package vn.brivinia.mytvb2c.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar of the player controllers; the controllers only set its progress and max.
 */
class CustomSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle) : AppCompatSeekBar(context, attrs, defStyleAttr)
