/*
 * Collects a password through an on-screen keyboard or remote key presses to confirm cancelling a
 * product, then asks the presenter to cancel it. Each typed character is appended to typedPassword
 * while maskedPassword grows by one asterisk, so the two strings stay the same length and only the
 * mask is shown. onConfirmClick sends the promotion id from the arguments and the password to the
 * presenter. onCancel then either shows a success dialog that restarts the app or shows the
 * returned message.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import java.util.Locale
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl
import com.google.gson.JsonObject

class CancelPasswordConfirmFragment : PresenterFragment<CancelProductView>(), ProductView {
    private lateinit var binding: FragmentCancelPasswordConfirmBinding
    /**
     * Shift state for the letter keys, flipped by onCapsLockClick.
     */
    private var capsLockOn = false
    /**
     * Raw input and its mask. Every edit changes both by one character, which lets backspace trim
     * them together.
     */
    private var typedPassword = ""
    private var maskedPassword = ""

    companion object {
        fun newInstance(productId: String, promotionId: String, productName: String): CancelPasswordConfirmFragment {
            val fragment = CancelPasswordConfirmFragment()
            val bundle = bundleOf(
                "product_id" to productId,
                "promotion_id" to promotionId,
                "product_name" to productName
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CancelProductPresenter(this, ProductRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built once and reused when the view is recreated, so setupView does not
        // attach listeners twice.
        if (!::binding.isInitialized) {
            binding = FragmentCancelPasswordConfirmBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            // Hardware keys found in LetterMapping append their mapped letter as it is; the
            // on-screen caps state is not applied on this path.
            LetterMapping.letterMapping.containsKey(keyCode) -> {
                val letter = LetterMapping.letterMapping[keyCode] ?: ""
                typedPassword += letter
                maskedPassword += "*"
                binding.textPassword.text = maskedPassword
                return true
            }
            // The delete key goes through the on-screen delete button, so both paths share
            // onBackspaceClick.
            keyCode == KeyEvent.KEYCODE_DEL -> {
                binding.buttonDelete.performClick()
                return true
            }
        }
        when (keyCode) {
            // Channel keys are consumed so they do nothing on this screen.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.MYTV_PACKAGE_CANCEL_PASSWORD_CONFIRM

    override val enableLogImpressed: Boolean
        get() = true

    fun setupKeyboard() {
        val keyboard = binding.layoutKeyboard
        val childCount = keyboard.childCount
        run subject@{
            var i = 0
            while (i < childCount) {
                val childAt = keyboard.getChildAt(i)
                if (childAt is CustomTextView) {
                    val btnKey = childAt
                    // Shift and delete get their own handlers below; every other CustomTextView in
                    // the keyboard types its own label.
                    if (btnKey.id != R.id.button_shift && btnKey.id != R.id.button_delete) {
                        btnKey.setOnClickListener { view -> onDigitKeyClick(btnKey, view) }
                    }
                }
                i++
            }
        }

        binding.buttonExtraKey.setOnClickListener { view -> onExtraKeyClick(view) }
        binding.buttonDelete.setOnClickListener { view -> onBackspaceClick(view) }
        binding.buttonShift.setOnClickListener { view -> onCapsLockClick(view) }
    }

    fun setupView() {
        setupKeyboard()
        binding.buttonBack.setOnClickListener { view -> onBackClick(view) }
        binding.buttonConfirm.setOnClickListener { view -> onConfirmClick(view) }
        val descTitle = binding.textTitle
        val descFormat = getString(R.string.title_cancel_mytv_product)
        // Fills the title format with the product name taken from the arguments.
        val descString = String.format(descFormat, getStringInArguments("product_name"))
        descTitle.text = descString
        val textNote = binding.textNote
        val noteFormat = getString(R.string.text_note_cancel_mytv_product)
        textNote.text = noteFormat.toHtml()
    }

    @SuppressLint("SetTextI18n")
    private fun onDigitKeyClick(view: View, clickView: View) {
        // Uses the key's current label, so the caps state set by onCapsLockClick decides the case
        // typed.
        val digit = (view as CustomTextView).text
        val sbPass = typedPassword
        typedPassword = sbPass + digit

        val sbMask = maskedPassword
        maskedPassword = "$sbMask*"

        binding.textPassword.text = maskedPassword
    }

    @SuppressLint("SetTextI18n")
    private fun onExtraKeyClick(clickView: View) {
        val extraChar = binding.buttonExtraKey.text
        val sbPass = typedPassword
        typedPassword = sbPass + extraChar

        val sbMask = maskedPassword
        maskedPassword = "$sbMask*"

        binding.textPassword.text = maskedPassword
    }

    @SuppressLint("SetTextI18n")
    private fun onBackspaceClick(clickView: View) {
        // Empty input is left alone; otherwise one character and one asterisk are dropped, e.g.
        // "ab" shown as "**" becomes "a" shown as "*".
        if (!typedPassword.isEmpty()) {
            typedPassword = typedPassword.substring(0, typedPassword.length - 1)
            maskedPassword = maskedPassword.substring(0, maskedPassword.length - 1)
            binding.textPassword.text = maskedPassword
        }
    }

    private fun onCapsLockClick(clickView: View) {
        capsLockOn = !capsLockOn
        val ids = binding.groupCharacter.referencedIds
        for (id in ids) {
            // Stops at the first referenced id that is not a CustomTextView in this view, and
            // later keys keep their old case.
            val keyView = this.view?.findViewById<View>(id) as? CustomTextView ?: break
            val key = keyView
            val text = key.text.toString()
            // Recases each label with the default locale, which changes what later taps on that
            // key type.
            val newText = if (capsLockOn) text.uppercase(Locale.getDefault()) else text.lowercase(Locale.getDefault())
            key.text = newText
        }
    }

    private fun onBackClick(v: View) {
        activity().fragmentHelper.pop(1)
    }

    private fun onConfirmClick(v: View) {
        // Empty input shows a message instead of calling the presenter.
        if (!typedPassword.isEmpty()) {
            val promotionId = getStringInArguments("promotion_id")
            presenter.cancel(promotionId, typedPassword)
        } else {
            showMessage(R.string.mytv_password_input_empty)
        }
    }

    override fun onCancel(code: Int, message: String, data: JsonObject?) {
        // On success, the result dialog's action restarts the app from the current activity.
        if (isResponseCodeSuccess(code)) {
            ResultDialog.newInstance(
                "Hủy Gói Thành Công",
                message
            ) { AppNavigator.restart(requireActivity()) }
                .show(activity().supportFragmentManager, "SuccessOrFailDialog")
        } else {
            showMessage(message)
        }
    }

}
