/*
 * A plain, open TextView subclass with no added behaviour, extended by CustomInputView, where
 * @JvmOverloads gives the XML inflation constructors.
 */
package vn.brivinia.mytvb2c.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
open class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr)
