/*
 * Provides an on-screen search keyboard view. It inflates one of two key layouts into itself,
 * wires each direct child to its own click handler, and turns clicks into callbacks. Character
 * keys and space report text through the character callback. Delete, history, backspace, search
 * and voice report a SpecialKey. The abc and number keys swap the layout in place, which clears
 * and rewires the children. Nothing reaches the caller until the matching callback is set.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.Logger2
import vn.brivinia.mytvb2c.R

 class KeyBoardSearch : ConstraintLayout, View.OnClickListener {

    enum class Mode (val value : Int) {
        NORMAL(1),
        NUMBER(2)
    }

    /**
     * Of these, SPACE, ABC and NUMBER are not emitted by onClick: space goes out as a character,
     * and the other two only switch layout.
     */
    enum class SpecialKey (val value : Int) {
        SPACE(1), DELETE(2), DELETE_HISTORY(3), SEARCH(4), ABC(5), NUMBER(6),
        BACK_SPACE(7), VOICE(8)
    }

    /**
     * Starts at NORMAL to match the layout that initialize inflates, so switchMode can skip
     * redundant rebuilds.
     */
    private var curMode = Mode.NORMAL

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors chain here, so initialize runs once per instance whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        // With attachToRoot set to true, the layout's views become direct children of this
        // ConstraintLayout, which setOnClick relies on.
        LayoutInflater.from(context).inflate(R.layout.keyboard_search_normal, this, true)
        setOnClick()
    }

    private fun setOnClick() {
        val count = this.childCount
        Logger2.d(this::class.java.simpleName, "total child: $count")

        // Only direct children get this listener; a key nested inside another view group in the
        // layout would not be wired.
        for (index in 0 until count) {
            getChildAt(index)?.setOnClickListener(this)
        }
    }

    private fun switchMode(mode: Mode) {
        // Returning early avoids rebuilding the keys when the current layout is requested again,
        // for example pressing abc while already in NORMAL.
        if (mode == curMode) return

        curMode = mode
        when(curMode) {
            Mode.NORMAL -> {
                val layoutId = R.layout.keyboard_search_normal
                // Old keys are removed first; otherwise the new layout would be added on top of
                // them.
                removeAllViews()
                LayoutInflater.from(context).inflate(layoutId, this, true)
                // Freshly inflated keys carry no listener, so they are rewired after every switch.
                setOnClick()
            }

            Mode.NUMBER -> {
                val layoutId = R.layout.keyboard_search_number
                removeAllViews()
                LayoutInflater.from(context).inflate(layoutId, this, true)
                setOnClick()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id ?: -1) {
            R.id.bt_key_space, R.id.bt_key_abc, R.id.bt_key_number,
            R.id.bt_key_delete, R.id.bt_key_delete_history, R.id.bt_key_backspace,
            R.id.bt_key_search, R.id.bt_key_voice -> {
                // The id is read again here to pick the exact special key; the outer branch only
                // separates special keys from character keys.
                when (v?.id ?: -1) {
                    R.id.bt_key_space -> {
                        onCharacterUpdateListener?.invoke(" ")
                    }

                    R.id.bt_key_abc -> {
                        switchMode(Mode.NORMAL)
                    }

                    R.id.bt_key_number -> {
                        switchMode(Mode.NUMBER)
                    }

                    R.id.bt_key_delete -> {
                        onSpecialKeyClickListener?.invoke(SpecialKey.DELETE)
                    }

                    R.id.bt_key_delete_history -> {
                        onSpecialKeyClickListener?.invoke(SpecialKey.DELETE_HISTORY)
                    }

                    R.id.bt_key_backspace -> {
                        onSpecialKeyClickListener?.invoke(SpecialKey.BACK_SPACE)
                    }

                    R.id.bt_key_search -> {
                        onSpecialKeyClickListener?.invoke(SpecialKey.SEARCH)
                    }

                    R.id.bt_key_voice -> {
                        onSpecialKeyClickListener?.invoke(SpecialKey.VOICE)
                    }
                }
            }

            else -> {
                // Any other child counts as a character key and its text is passed on as typed; a
                // view that is not a CustomTextView yields an empty string.
                val item = v as? CustomTextView
                val value = item?.text?.toString() ?: ""
                onCharacterUpdateListener?.invoke(value)
            }
        }
    }

    /**
     * Holds at most one callback; each call to the setter replaces the previous one.
     */
    private var onCharacterUpdateListener : ((output: String) -> Unit)? = null
    fun setOnCharacterUpdate(listener: (output: String) -> Unit) {
        onCharacterUpdateListener = listener
    }

    private var onSpecialKeyClickListener : ((specialKey: SpecialKey) -> Unit)? = null
    fun setOnSpecialKeyClickListener(listener: (specialKey: SpecialKey) -> Unit) {
        onSpecialKeyClickListener = listener
    }
}
