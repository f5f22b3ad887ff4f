/*
 * A focusable text field that can mask its contents. In password format, setText stores the real
 * text and displays one asterisk per character, while getText returns the stored text. The format
 * comes from the inputFormat XML attribute and defaults to plain text. setValue and getValue read
 * and write the hint, not the text.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import vn.brivinia.mytvb2c.R

open class CustomInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomTextView(context, attrs, defStyleAttr) {
    @InputFormat
    var inputFormat: String = TypeText
    var enableInputData: Boolean = true
    private var backupText: String = ""
    init {
        // Skipped in the layout editor preview, so the styled attribute, colours and background
        // apply only at run time.
        if (!isInEditMode) {
            initialize(attrs)
        }
    }

    private fun initialize(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomInputView)
        try {
            a.getString(R.styleable.CustomInputView_inputFormat)?.let { type ->
                inputFormat = type
            }
        } finally {
            a.recycle()
        }
        setTextColor(ContextCompat.getColorStateList(context, R.color.white))
        setHintTextColor(ContextCompat.getColorStateList(context, R.color.input_hint_color))
        background = ContextCompat.getDrawable(context, R.drawable.input_focus_shape)
        isClickable = true
        isFocusable = true
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var textDisplay = text
        // For example, setText("abc") in password format stores "abc" and shows "***". A null text
        // is passed through unmasked and leaves the stored text unchanged.
        if (inputFormat == TypePassword && text != null) {
            backupText = text.toString()
            textDisplay = ""
            backupText.forEach { _ ->
                textDisplay = "$textDisplay*"
            }
        }
        super.setText(textDisplay, type)
    }

    override fun getText(): CharSequence {
        // In password format the asterisks are never returned, and callers get the text last
        // passed to setText.
        if (inputFormat == TypePassword) {
            return backupText
        }
        return super.getText()
    }

    fun getValue(): String {
        return this.hint.toString()
    }

    fun setValue(text: String) {
        this.hint = text
    }

    companion object {
        const val TypeText = "text"
        const val TypePassword = "password"
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class InputFormat
}
