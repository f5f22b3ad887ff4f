/*
 * A horizontal row of six cells inflated from a layout that shows one character per cell. The
 * value is held in a StringBuilder, and setValue clears it and then fills the builder and the
 * cells together, so getValue returns exactly what the cells show.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import vn.brivinia.mytvb2c.R

class CustomInputNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private var numCells: Int = 0
    /**
     * Cell view IDs in display order, so list index i is the cell for character i.
     */
    private val viewsId = arrayListOf<Int>()
    private val sb = StringBuilder()


    init {
        initialize()
    }

    private fun initialize() {
        LayoutInflater.from(context).inflate(R.layout.view_input_number, this, true)
        orientation = HORIZONTAL
        isFocusable = true
        viewsId.add(R.id.inputValue1)
        viewsId.add(R.id.inputValue2)
        viewsId.add(R.id.inputValue3)
        viewsId.add(R.id.inputValue4)
        viewsId.add(R.id.inputValue5)
        viewsId.add(R.id.inputValue6)
    }

    private fun setNumCells(numCells: Int) {
        this.numCells = numCells
    }

    fun getValue(): String {
        return sb.toString()
    }

    fun reset() {
        sb.clear()
        for (id in viewsId) {
            val v = findViewById<CustomTextView>(id)
            v.text = ""
        }
    }

    fun setValue(value: String) {
        reset()
        // Longer input is cut to the cell count, so "12345678" fills the cells with 1 to 6 and
        // getValue returns "123456".
        for (i in 0 until kotlin.math.min(viewsId.size, value.length)) {
            sb.append(value[i])
            val v = findViewById<CustomTextView>(viewsId[i])
            v.text = "${value[i]}"
        }
    }
}
