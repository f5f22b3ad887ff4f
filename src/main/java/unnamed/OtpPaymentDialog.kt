/*
 * Shows a dialog where the user enters a six-digit code into six cells, either by tapping the
 * on-screen digit buttons or by pressing digit keys, which the key listener turns into clicks on
 * those same buttons. newInstance puts the message, phone, request id and product type into the
 * arguments and keeps the submit and dismiss callbacks as plain fields. Each digit fills the first
 * empty cell, and delete clears the last filled cell. Submit joins the cells and passes the
 * request id and code to the submit callback once all six are filled. Resend clears the cells and
 * reports through the same callback, after which the caller can call updateInfo with a new request
 * id.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R

class OtpPaymentDialog : BaseDialogFragment5(),CoroutineScope {
    /**
     * Coroutines started from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        fun newInstance(
            message: String,
            requestId: String,
            phone:String,
            productType: String,
            callback: Function3<String, String, String, Unit>,
            onDismiss: Function0<Unit>
        ): OtpPaymentDialog {
            val dialog = OtpPaymentDialog()
            // These keys are read back through getStringInArguments in onCreate, getLogBHScreen
            // and setupView.
            dialog.arguments = bundleOf("message" to message,"phone_number" to phone,"request_id" to requestId, "product_type" to productType)
            dialog.submitCallback = callback
            dialog.dismissCallback = onDismiss
            return dialog
        }
    }
    override val enableLogImpressed: Boolean get() = true
    private var _binding: OtpInputBinding? = null
    /**
     * Throws if it is used before onCreateView has inflated the layout; _binding is never cleared
     * here, so after the first inflation it stays set.
     */
    private val binding get() = _binding!!
    private var submitCallback: Function3<String,String,String,Unit>? = null
    private var dismissCallback: Function0<Unit>? = null
    /**
     * Empty until onCreate reads the argument; updateInfo replaces it when a new code is
     * requested.
     */
    private var requestId: String = ""
    override fun getLogBHScreen(): LogScreen {
        // Any product type other than exactly "mytv" is logged as the ECO screen.
        return if (getStringInArguments("product_type") == "mytv") LogScreen.MYTV_PACKAGE_REGISTER_OTP else LogScreen.ECO_PACKAGE_REGISTER_OTP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestId = getStringInArguments("request_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated and the listeners wired only the first time; a later call reuses
        // the binding, so setupView never adds the cells to cellViews twice.
        if (_binding == null) {
            _binding = OtpInputBinding(null, inflater.inflate(R.layout.dialog_otp_ppv, container, false))

            setupView()
        }
        // Back presses and outside touches do not cancel the dialog; it closes through
        // onCloseClick or a dismiss call from the caller.
        isCancelable = false

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@OnKeyListener false
            }
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    // Hardware delete goes through the delete button, so both inputs share
                    // onClearLastCell.
                    binding.btnDelete.performClick()
                    return@OnKeyListener true
                }

                // Channel keys are consumed without any action
                KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                    return@OnKeyListener true
                }

                // Top-row and numpad digits both click the matching on-screen button, which then
                // inserts that button's label.
                KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 -> {
                    binding.btn0.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 -> {
                    binding.btn1.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 -> {
                    binding.btn2.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 -> {
                    binding.btn3.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 -> {
                    binding.btn4.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 -> {
                    binding.btn5.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 -> {
                    binding.btn6.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 -> {
                    binding.btn7.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 -> {
                        binding.btn8.performClick()
                    return@OnKeyListener true
                }

                KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 -> {
                    binding.btn9.performClick()
                    return@OnKeyListener true
                }

            }
            // All other keys, including back, are left to the dialog's default handling.
            return@OnKeyListener false
        })

    }

    /**
     * Holds cell1 to cell6 in left-to-right order; fillFirstEmptyCell and onClearLastCell rely on
     * that order.
     */
    private val cellViews = mutableListOf<CustomTextView>()
    fun setMessageError(msgError : String){
        // An empty message keeps whatever error text was shown before, but the error view is still
        // made visible.
        if(msgError.isNotEmpty()){
            binding.textError.text  = msgError.toHtml()
        }
        binding.textError.isVisible = true
    }
    private fun setupView() {
        cellViews.add(binding.cell1)
        cellViews.add(binding.cell2)
        cellViews.add(binding.cell3)
        cellViews.add(binding.cell4)
        cellViews.add(binding.cell5)
        cellViews.add(binding.cell6)
        binding.btn0.setOnClickListener { onButton0Click(it) }
        binding.btn1.setOnClickListener { onButton1Click(it) }
        binding.btn2.setOnClickListener { onButton2Click(it) }
        binding.btn3.setOnClickListener { onButton3Click(it) }
        binding.btn4.setOnClickListener { onButton4Click(it) }
        binding.btn5.setOnClickListener { onButton5Click(it) }
        binding.btn6.setOnClickListener { onButton6Click(it) }
        binding.btn7.setOnClickListener { onButton7Click(it) }
        binding.btn8.setOnClickListener { onButton8Click(it) }
        binding.btn9.setOnClickListener { onButton9Click(it) }
        binding.btnDelete.setOnClickListener { onClearLastCell(it) }
        binding.buttonReSendOtp.setOnClickListener { onResendClick(it) }
        binding.buttonBack.setOnClickListener { onCloseClick(it) }
        binding.buttonOk.setOnClickListener { onSubmitClick(it) }
        // The phone number from the arguments is put into the title format string, and the result
        // is rendered as HTML.
        val textProduct = String.format(
            getString(R.string.title_enter_otp_to_register_product),
            getStringInArguments("phone_number")
        ).toHtml()
        binding.title.run {
            this.text = textProduct
        }
    }

    fun updateInfo(requestId: String) {
        this.requestId = requestId
        // Clears the typed code and hides the error while keeping its space in the layout, because
        // isInvisible does not collapse the view.
        cellViews.forEach { it.text = "" }
        binding.textError.isInvisible = true
    }

    /**
     * The inserted digit is the button's displayed text; a button with empty text adds nothing.
     */
    fun onButton0Click(view: View) {
        binding.btn0.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton1Click(view: View) {
        binding.btn1.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton2Click(view: View) {
        binding.btn2.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton3Click(view: View) {
        binding.btn3.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton4Click(view: View) {
        binding.btn4.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton5Click(view: View) {
        binding.btn5.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton6Click(view: View) {
        binding.btn6.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton7Click(view: View) {
        binding.btn7.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton8Click(view: View) {
        binding.btn8.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    fun onButton9Click(view: View) {
        binding.btn9.text.also { text ->
            if (!TextUtils.isEmpty(text)) {
                fillFirstEmptyCell(text.toString())
            }
        }
    }

    /**
     * Scans from cell6 back to cell1 and clears only the first filled cell it finds; for example,
     * with "1", "2", "3" typed, the third cell is cleared, and when all cells are empty nothing
     * changes.
     */
    fun onClearLastCell(view: View) {
        var size = cellViews.size - 1
        while (size >= 0) {
            if (!TextUtils.isEmpty(cellViews[size].text)) {
                cellViews[size].text = ""
                break
            }
            size--
        }
    }

    fun onResendClick(view: View) {
        cellViews.forEach {
            it.text = ""
        }
        // A resend is reported through the submit callback with an empty request id and code and
        // "resend-otp" as the third argument, whereas a normal submit passes "" there.
        submitCallback?.invoke("","","resend-otp")
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onSubmitClick(view: View) {
        val otp = binding.cell1.text.toString() +
                binding.cell2.text.toString() +
                binding.cell3.text.toString() +
                binding.cell4.text.toString() +
                binding.cell5.text.toString() +
                binding.cell6.text.toString()
        // Empty cells add nothing to the joined string, so its length counts the filled cells; for
        // example, four digits give length 4 and the invalid-input toast.
        if (TextUtils.isEmpty(otp)) {
            Toast.makeText(requireContext(), R.string.enter_otp_input_empty, Toast.LENGTH_SHORT).show()
        } else if (otp.length < 6) {
            Toast.makeText(requireContext(), R.string.enter_otp_input_invalid, Toast.LENGTH_SHORT).show()
        } else {
            // Cells are neither cleared nor is the dialog dismissed here; that is left to the
            // caller.
            submitCallback?.invoke(requestId, otp,"")
        }
    }

    /**
     * When all six cells are already filled, the digit is dropped.
     */
    private fun fillFirstEmptyCell(number: String) {
        for (cellView in cellViews) {
            if (TextUtils.isEmpty(cellView.text)) {
                cellView.text = number
                break
            }
        }
    }
}
