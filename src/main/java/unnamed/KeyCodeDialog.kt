/*
 * Shows a dialog with four code cells, in one of two variants: a bold "input code" prompt, or a
 * content-block notice with extra info views. Digits come either from an embedded
 * NumericKeypadFragment or from hardware and remote key presses. Both input paths share
 * cellFields: a digit goes into the first empty cell and delete clears the last filled one, so the
 * cells fill left to right. onContinueClick, reached through binding.setDialog, passes the four
 * cell texts to onCodeEntered and dismisses. The dialog is not cancelable, so back presses and
 * outside touches do not close it.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R

class KeyCodeDialog(
    private val keyboardType: Int = 1,
    private val onCodeEntered: ((String, String, String, String) -> Unit)? = null
) : BaseDialogFragment<DialogNumpadBindingBase>() {
    /**
     * The order cells are added in (1 to 4) sets the fill and delete order for both input paths.
     */
    private val cellFields = arrayListOf<CustomTextView>()

    override fun layoutId(): Int = R.layout.dialog_key_code

    override fun setupViews() {
        binding.setDialog(this)
        // Type 1 asks for a code; any other type shows the content-block notice
        if (keyboardType == 1) {
            binding.txtTitle.text = binding.txtTitle.context?.resources?.getString(R.string.input_code)
            binding.txtTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.txtTitle.resources.getDimension(com.intuit.ssp.R.dimen._15ssp)
            )
            binding.txtTitle.setTypeface(binding.txtTitle.typeface, Typeface.BOLD)
            binding.contentBlockInfo.visibility = View.GONE
            binding.contentBlockExtra.visibility = View.GONE
        } else {
            binding.txtTitle.text = binding.txtTitle.context?.resources?.getString(R.string.content_block)
            binding.txtTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.txtTitle.resources.getDimension(com.intuit.ssp.R.dimen._9ssp)
            )
            binding.txtTitle.setTypeface(binding.txtTitle.typeface, Typeface.NORMAL)
            binding.contentBlockInfo.visibility = View.VISIBLE
            binding.contentBlockExtra.visibility = View.VISIBLE
        }

        cellFields.add(binding.txtCell1)
        cellFields.add(binding.txtCell2)
        cellFields.add(binding.txtCell3)
        cellFields.add(binding.txtCell4)

        // The keypad fragment is placed in frameNumericKeypad. Pressing D-pad down from the keypad
        // moves focus to the continue button.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frameNumericKeypad,
                NumericKeypadFragment(
                    onKeyNumberClickListener = { num ->
                        cellFields.firstOrNull { it.text.isEmpty() }?.text = num
                    },
                    onKeyDeleteClickListener = { cellFields.lastOrNull { it.text.isNotEmpty() }?.text = "" },
                    onDpadDownListener = {
                        binding.btnContinue.requestFocus()
                    }
                ).newInstance()
            ).commit()

        isCancelable = false
    }

    override fun setBackgroundDialog(): Int = R.drawable.bg_corner_white_1dp

    override fun setWidthDialog(): Float =
        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp).toFloat()

    /**
     * Empty cells are passed as empty strings. If onCodeEntered is null, the dialog only
     * dismisses.
     */
    fun onContinueClick() {
        onCodeEntered?.invoke(
            binding.txtCell1.text.toString(),
            binding.txtCell2.text.toString(),
            binding.txtCell3.text.toString(),
            binding.txtCell4.text.toString()
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.d(KeyCodeDialog::class.java.simpleName, "onViewCreated")
        // Only ACTION_DOWN events are handled. Returning true consumes a key, and returning false
        // lets the dialog's default handling run, as it does for key-up events and unlisted keys.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // Walks from the last cell to the first and clears the first filled one it
                        // finds. For example, cells "1","2","","" become "1","","","".
                        for (i in cellFields.size - 1 downTo 0) {
                            val cellField = cellFields[i]
                            if (cellField.text.isNotEmpty()) {
                                cellField.text = ""
                                break
                            }
                        }
                    }

                    // Channel keys are consumed without any action
                    KeyEvent.KEYCODE_CHANNEL_UP,
                    KeyEvent.KEYCODE_CHANNEL_DOWN -> return@setOnKeyListener true

                    KeyEvent.KEYCODE_0,
                    KeyEvent.KEYCODE_1,
                    KeyEvent.KEYCODE_2,
                    KeyEvent.KEYCODE_3,
                    KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5,
                    KeyEvent.KEYCODE_6,
                    KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8,
                    KeyEvent.KEYCODE_9,
                    KeyEvent.KEYCODE_NUMPAD_0,
                    KeyEvent.KEYCODE_NUMPAD_1,
                    KeyEvent.KEYCODE_NUMPAD_2,
                    KeyEvent.KEYCODE_NUMPAD_3,
                    KeyEvent.KEYCODE_NUMPAD_4,
                    KeyEvent.KEYCODE_NUMPAD_5,
                    KeyEvent.KEYCODE_NUMPAD_6,
                    KeyEvent.KEYCODE_NUMPAD_7,
                    KeyEvent.KEYCODE_NUMPAD_8,
                    KeyEvent.KEYCODE_NUMPAD_9 -> {
                        // The key code is looked up in LetterMapping.letterMapping. Once all four
                        // cells are filled, firstOrNull finds no empty cell and the digit is
                        // dropped.
                        val number = LetterMapping.letterMapping[keyCode]
                        cellFields.firstOrNull { it.text.isEmpty() }?.text = number
                    }

                    else -> return@setOnKeyListener false
                }

                // Reached only after DEL or a digit key, both of which are consumed.
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
    }

    companion object Factory
}
