/*
 * A text view capped at OTP_LENGTH characters by an input filter, with a string view of its text
 * and helpers that drop one character or clear it.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

/**
 * The one-time code field of the phone login: holds at most six characters, typed one by one
 * (append, inherited from TextView) and taken back with deleteLast.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomTextView(context, attrs, defStyleAttr) {

    init {
        // The filter applies to text set through value as well as to append, so anything past six
        // characters is cut off.
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }

    var value: String
        get() = text?.toString() ?: ""
        set(v) { text = v }

    fun deleteLast() {
        // Empty text is left unchanged; otherwise the last character goes, so "123" becomes "12".
        val current = value
        if (current.isNotEmpty()) text = current.substring(0, current.length - 1)
    }

    fun reset() {
        text = ""
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
