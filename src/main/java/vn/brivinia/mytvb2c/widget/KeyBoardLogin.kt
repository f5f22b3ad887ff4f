/*
 * Builds one of three key layouts inside this view, chosen by an XML attribute. It turns key
 * presses, whether clicked on screen or typed on the remote, into calls to two listeners: one for
 * a typed string and one for delete. Shift changes the labels of the letter keys and a flag.
 * On-screen keys send their label, so they follow the case shown, and remote letters follow the
 * same flag.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.KeyboardLoginNumberBinding
import unnamed.KeyboardLoginSimpleBinding
import unnamed.LayoutKeyboardLoginPasswordBinding
import vn.brivinia.mytvb2c.R

 /**
  * On-screen keyboard of the login screens. The layout attribute keyboardLoginType picks the keys:
  * simple (digits and letters), number (digits) or password (digits, letters and symbols). A key
  * sends its text through the character listener, the delete key calls the delete listener and
  * shift switches the letters between lower and upper case. Digits, letters and DEL pressed on the
  * remote type the same way.
  */
 class KeyBoardLogin : ConstraintLayout, View.OnClickListener {

    /**
     * value is the integer that the keyboardLoginType attribute carries.
     */
    enum class Type(val value: Int) {
        SIMPLE(0),
        NUMBER(1),
        PASSWORD(2)
    }

    private var type = Type.SIMPLE
    private var upperCase = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KeyBoardLogin)
        try {
            val value = a.getInt(R.styleable.KeyBoardLogin_keyboardLoginType, Type.SIMPLE.value)
            // An attribute value that matches no type falls back to SIMPLE.
            type = Type.values().firstOrNull { it.value == value } ?: Type.SIMPLE
        } finally {
            a.recycle()
        }
        // The key layouts are merged into this view, so the keys are its own children.
        val inflater = LayoutInflater.from(context)
        when (type) {
            Type.NUMBER -> KeyboardLoginNumberBinding.inflate(inflater, this)
            Type.PASSWORD -> LayoutKeyboardLoginPasswordBinding.inflate(inflater, this)
            Type.SIMPLE -> KeyboardLoginSimpleBinding.inflate(inflater, this)
        }
        // Runs after the inflate, so the new keys are found; it walks nested groups too.
        setOnClick(this)
    }

    private fun setOnClick(group: ViewGroup) {
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            // Text and image keys both get the click listener; any other view group is searched
            // inside.
            if (child is CustomTextView || child is CustomImageView) child.setOnClickListener(this)
            else if (child is ViewGroup) setOnClick(child)
        }
    }

    private fun switchCase() {
        upperCase = !upperCase
        // Walks only the direct children, not nested groups as setOnClick does.
        for (index in 0 until childCount) {
            val item = getChildAt(index) as? CustomTextView ?: continue
            val text = item.text?.toString() ?: continue
            // Only the letter keys change; digits and symbols stay as they are.
            if (text.length == 1 && text[0].isLetter()) {
                item.text = if (upperCase) text.uppercase() else text.lowercase()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id ?: -1) {
            R.id.button_delete -> onDeleteCharacterListener?.invoke()
            R.id.button_shift -> switchCase()
            else -> {
                // A view that has neither id and is not a text key, or a key with an empty label,
                // sends nothing.
                val value = (v as? CustomTextView)?.text?.toString() ?: ""
                if (value.isNotEmpty()) onCharacterUpdateListener?.invoke(value)
            }
        }
    }

    /**
     * Keys from the remote: DEL deletes, a digit (any keyboard) or a letter (not on the number
     * keyboard) types; every other key goes on to the focused key as usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        // KEYCODE_5 gives "5" and KEYCODE_C gives "c", or "C" after shift. On the number keyboard,
        // letter keys give null and go on to super.
        val typed = when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> ('0' + (keyCode - KeyEvent.KEYCODE_0)).toString()
            in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z ->
                if (type == Type.NUMBER) null
                else ('a' + (keyCode - KeyEvent.KEYCODE_A)).toString().let { if (upperCase) it.uppercase() else it }
            else -> null
        }
        // Both the down and the up event are consumed, so the focused key never sees them; only
        // the down event types or deletes.
        if (typed != null || keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (typed != null) onCharacterUpdateListener?.invoke(typed)
                else onDeleteCharacterListener?.invoke()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * One listener of each kind; setting another replaces it.
     */
    private var onCharacterUpdateListener: ((output: String) -> Unit)? = null
    fun setOnCharacterUpdate(listener: (output: String) -> Unit) {
        onCharacterUpdateListener = listener
    }

    private var onDeleteCharacterListener: (() -> Unit)? = null
    fun setOnDeleteCharacterListener(listener: () -> Unit) {
        onDeleteCharacterListener = listener
    }
}
