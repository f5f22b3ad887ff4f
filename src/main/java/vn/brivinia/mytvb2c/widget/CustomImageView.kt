/*
 * A plain ImageView subclass with no added behaviour, where @JvmOverloads supplies the
 * constructors that layout inflation needs.
 */
package vn.brivinia.mytvb2c.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class CustomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr)
