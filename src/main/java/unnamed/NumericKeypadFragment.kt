/*
 * Builds a numeric keypad with ten digit keys in a D-pad-driven recycler and a separate delete
 * button. newInstance writes the resource ids into this fragment's arguments, and setupViews reads
 * them back for the key background, text color and delete button background. Digit clicks go to
 * onKeyNumberClickListener. Up and down movement is passed to the optional callbacks. Focus moves
 * right from the delete button to the last key, and a left move at the first key is consumed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.setOnKeyListenerCustom
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView

class NumericKeypadFragment(
    val onKeyNumberClickListener: ((String) -> Unit)? = null,
    val onKeyDeleteClickListener: (() -> Unit)? = null,
    val onDpadUpListener: (() -> Unit)? = null,
    val onDpadDownListener: (() -> Unit)? = null
) : BindingFragment<FragmentNumericKeypadBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_numeric_keypad
    }

    override fun clearRequestApi(): Boolean {
        return false
    }

    override fun setupViews() {
        binding.setView(this)

        val bgKeyDelete = getIntInArguments(BG_KEY_DELETE)
        binding.btnKeyDelete.setBackgroundResource(bgKeyDelete)

        // Yields "1".."9" then "0": ten items, positions 0 to 9, so the last position holds "0".
        val keys: MutableList<String> = mutableListOf()
        for (i in 1..9) {
            keys.add(i.toString())
        }
        keys.add("0")

        val backgroundColor = getIntInArguments(BACKGROUND_COLOR)
        val textColor = getIntInArguments(TEXT_COLOR)
        // This assigns the lateinit adapter; reading adapter before setupViews runs throws
        // UninitializedPropertyAccessException.
        adapter = KeypadAdapter(backgroundColor, textColor) {
            onKeyNumberClickListener?.invoke(it)
        }
        adapter.submitList(keys)
        binding.keypadRecycler.setHasFixedSize(true)
        binding.keypadRecycler.isNestedScrollingEnabled = false
        binding.keypadRecycler.adapter = adapter

        // findViewByPosition returns null if the first key is not laid out yet, and then no
        // initial focus is requested.
        val viewFirst = (binding.keypadRecycler.layoutManager)?.findViewByPosition(0)
        viewFirst?.requestFocus()

        binding.btnKeyDelete.setOnKeyListenerCustom(onUp = {
            onDpadUpListener?.invoke()
        }, onDown = {
            onDpadDownListener?.invoke()
        }, onRight = {
            val viewLast =
                binding.keypadRecycler.layoutManager?.findViewByPosition(adapter.currentList.size - 1)
            viewLast?.requestFocus()
        })

        binding.keypadRecycler.setOnFocusDirectionListener(object :
            CustomDpadRecyclerView.OnFocusDirectionListener {
            override fun onDirection(recyclerView: CustomDpadRecyclerView, event: Int): Boolean {
                // true marks the direction as handled here. Down is handled only when a down
                // callback exists. Up is always handled, even with no callback. Left is handled
                // only at position 0.
                when (event) {
                    View.FOCUS_DOWN -> {
                        if (onDpadDownListener != null) {
                            onDpadDownListener.invoke()
                            return true
                        }
                    }
                    View.FOCUS_UP -> {
                        onDpadUpListener?.invoke()
                        return true
                    }
                    View.FOCUS_LEFT -> {
                        if (recyclerView.getSelectedPosition() == 0) {
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    lateinit var adapter: KeypadAdapter

    /**
     * This is an instance method: it sets the arguments on this already-built fragment and returns
     * the same object, so it must run before setupViews reads them.
     */
    fun newInstance(
        @DrawableRes backgroundColor: Int = R.drawable.bg_focus_numeric_orange,
        @ColorRes textColor: Int = R.color.color_black,
        @DrawableRes bgKeyDelete: Int = R.drawable.bg_focus_image_key_delete
    ): NumericKeypadFragment {
        val args = Bundle()
        args.putInt(BACKGROUND_COLOR, backgroundColor)
        args.putInt(TEXT_COLOR, textColor)
        args.putInt(BG_KEY_DELETE, bgKeyDelete)

        return this.apply {
            arguments = args
        }
    }

    companion object {
        private const val BACKGROUND_COLOR = "backgroundColor"
        private const val TEXT_COLOR = "textColor"

        private const val BG_KEY_DELETE = "BG_KEY_DELETE"
    }
}
