/*
 * Text view that collects typed input and shows it either plainly or as one '*' per character,
 * depending on type. plainValue holds the input and hiddenValue holds its mask. updateValue
 * appends to the input and deleteLastCharacter removes the last character. The displayed text is
 * refreshed after each change.
 */
package vn.brivinia.mytvb2c.helper.keyboard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import vn.brivinia.mytvb2c.widget.CustomTextView

class ResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CustomTextView(context, attrs, defStyleAttr) {

    // 1 shows the plain input, 2 shows it masked with '*'
    var type: Int = 1

    /**
     * The setter replaces plainValue, rebuilds hiddenValue from it and refreshes the displayed
     * text.
     */
    var value: String
        get() = if (type == 1) plainValue else hiddenValue
        set(value) {
            plainValue = value
            maskValue(plainValue)
            text = if (type == 2) hiddenValue else plainValue
        }

    var hiddenValue: String  = ""
        private set

    var plainValue: String = ""
        private set

    /**
     * Builds the mask by repeated concatenation, one star per character, so "ab1" gives "***".
     */
    private fun maskValue(value: String) {
        hiddenValue = ""
        val length = value.length
        for (i in 0 until length) {
            hiddenValue += "*"
        }
    }

    fun deleteLastCharacter() {
        // Returning early on empty input keeps substring from getting an end index of -1.
        if (TextUtils.isEmpty(plainValue)) return
        plainValue = plainValue.substring(0, plainValue.length - 1)
        if (type == 2) {
            // The mask is only shortened in masked mode. In plain mode it keeps its old length
            // until updateValue or the value setter rebuilds it.
            hiddenValue = hiddenValue.substring(0, hiddenValue.length - 1)
            text = hiddenValue
        } else
            text = plainValue
    }

    fun resetValue() {
        plainValue = ""
        text = plainValue
    }

    fun updateValue(newVal: String) {
        // An empty chunk is ignored, so the text is left as it was.
        if (TextUtils.isEmpty(newVal))
            return
        // For example, "12" plus "3" gives "123", and the mask is then rebuilt as "***".
        plainValue += newVal
        maskValue(plainValue)
        text = if (type == 2) hiddenValue else plainValue
    }
}
