/*
 * Everything the screen shows comes from the arguments bundle written by newInstance, and the
 * getters read it back on every access. The phone number is built only by the on-screen digit and
 * delete buttons; OK requests an OTP for it. The first successful answer opens OtpPaymentDialog,
 * whose callback either requests the OTP again or registers with the typed OTP. All network work
 * goes through call(), which shows a loading view, runs the request in lifecycleScope, and turns
 * exceptions into a message.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Method
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Price
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl

/**
 * The payment screen of a method that has no screen of its own (ProductPaymentFragment's
 * fallback), on layout fragment_payment_mytv_product: shows the package, duration, method and
 * prices, takes the phone that receives the OTP on its number pad, requests the OTP
 * (ProductService.getOTPRegisterMyTVProduct) and registers the package with the OTP typed in
 * OtpPaymentDialog (registerMyTVProduct). The server decides whether the package is paid.
 */
class PaymentFragment : BaseLogFragment() {
    private val repository = ProductRepositoryImpl()
    /**
     * Set when the first OTP request succeeds and cleared by the dialog's onDismiss. requestOtp
     * and register both branch on whether it is null.
     */
    private var otpDialog: OtpPaymentDialog? = null
    private var inputPhone: TextView? = null
    /**
     * Kept in step with inputPhone by setPhone; only the digits 0 to 9 can enter it.
     */
    private var phone = ""

    /**
     * These are read from the bundle on every access, so they always reflect what newInstance
     * stored.
     */
    private val productId: String get() = getStringInArguments("product_id")
    private val priceId: String get() = getStringInArguments("price_id")
    private val billNumber: String get() = getStringInArguments("bill_number")

    /**
     * as? yields null when the key is absent or holds another type, and every use below then falls
     * back to "".
     */
    @Suppress("DEPRECATION")
    private val price: Price? get() = arguments?.getSerializable("price") as? Price

    @Suppress("DEPRECATION")
    private val method: Method? get() = arguments?.getSerializable("method") as? Method

    override fun getLogBHScreen(): LogScreen = LogScreen.PAYMENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_payment_mytv_product, container, false)
        view.findViewById<TextView>(R.id.value_product_name).text = getStringInArguments("name")
        view.findViewById<TextView>(R.id.value_product_time).text = price?.timeUse ?: ""
        view.findViewById<TextView>(R.id.value_product_payment_method).text = method?.name ?: ""
        view.findViewById<TextView>(R.id.value_product_price).text = price?.priceOriginal ?: ""
        view.findViewById<TextView>(R.id.value_promotion).text = price?.pricePromotion ?: ""
        view.findViewById<TextView>(R.id.value_total_cost).text = price?.price ?: ""
        inputPhone = view.findViewById(R.id.input_phone)
        // Order matters: a button's index in this list is the digit it types. For example, btn7
        // sits at index 7, so tapping it turns "09" into "097".
        val digits = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        digits.forEachIndexed { digit, id ->
            view.findViewById<View>(id).setOnClickListener { setPhone(phone + digit) }
        }
        // dropLast(1) on an empty string returns "", so delete on an empty field leaves it empty.
        view.findViewById<View>(R.id.btn_delete).setOnClickListener { setPhone(phone.dropLast(1)) }
        view.findViewById<View>(R.id.button_back).setOnClickListener { activity().fragmentHelper.pop(1) }
        view.findViewById<View>(R.id.button_ok).setOnClickListener {
            // An empty number shows a prompt and sends nothing; any non-empty string of digits is
            // sent as is, with no length check.
            if (phone.isEmpty()) showMessage(R.string.support_register_account_name_input) else requestOtp()
        }
        return view
    }

    private fun setPhone(value: String) {
        phone = value
        inputPhone?.text = value
    }

    private fun requestOtp() {
        // The method id falls back to "" when no method was passed in the arguments.
        call({ repository.getOTPRegisterMyTVProduct(productId, priceId, method?.id ?: "", phone) }) { code, message, data ->
            if (isResponseCodeSuccess(code) && data != null) {
                val requestId = data.getString("request_id")
                // A resend while the dialog is open only updates its request id.
                if (otpDialog == null) {
                    // The callback ignores its first argument. Action "resend-otp" calls
                    // requestOtp again, which, while the dialog is open, only updates its request
                    // id; any other action registers with the OTP.
                    otpDialog = OtpPaymentDialog.newInstance(
                        message = data.getString("mess_otp"),
                        requestId = requestId,
                        phone = phone,
                        productType = "mytv",
                        callback = { _: String, otp: String, action: String ->
                            if (action == "resend-otp") requestOtp() else register(otp)
                        },
                        onDismiss = { otpDialog = null }
                    )
                    // Shown on the activity's fragment manager; the onDismiss above clears
                    // otpDialog, so the next OK opens a fresh dialog.
                    otpDialog?.show(activity().supportFragmentManager, "OTPPaymentMyTVProductDialog")
                } else otpDialog?.updateInfo(requestId)
            } else {
                showMessage(message)
            }
        }
    }

    private fun register(otp: String) {
        // Registration sends only the product id and the OTP; the server answer alone decides
        // success.
        call({ repository.registerMyTVProduct(productId, otp) }) { code, message, _ ->
            if (isResponseCodeSuccess(code)) {
                // The payment is logged only on success, with "" standing in for a missing package
                // code or method id.
                submitLogBehaviourPaymentSuccess(billNumber, price?.packageCode ?: "", method?.id ?: "")
                // The OTP dialog is closed before the result dialog appears over the screen.
                otpDialog?.dismiss()
                // Closing the success dialog calls AppNavigator.restart on the host activity.
                ResultDialog.newInstance(title = "Mua Gói Thành Công", message = message) { AppNavigator.restart(requireActivity()) }
                    .show(activity().supportFragmentManager, "SuccessOrFailDialog")
            } else if (otpDialog != null) {
                otpDialog?.setMessageError(message)
            } else {
                showMessage(message)
            }
        }
    }

    private fun call(request: suspend () -> Resource<JsonObject>, onResult: (Int, String, JsonObject?) -> Unit) {
        // The loading view goes up before the coroutine starts and comes down once the request
        // returns, before the result is handled.
        activity().showLoadingView()
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so a late answer
        // does not reach onResult.
        lifecycleScope.launch {
            val resource = request()
            activity().dismissLoadingView()
            val error = resource.exceptionOrNull()
            // Only an ERROR status that carries an exception goes to the generic error message.
            // Every other answer reaches onResult with its code and message, where
            // isResponseCodeSuccess decides success.
            if (resource.status == Resource.ApiStatus.ERROR && error != null) {
                showMessage(getErrorMessage(error))
            } else {
                onResult(resource.result, resource.message, resource.data)
            }
        }
    }

    companion object {
        /**
         * price and method go into the bundle as Serializable values; the price and method getters
         * read them back with getSerializable.
         */
        fun newInstance(name: String, productId: String, priceId: String, billNumber: String, price: Price?, method: Method?) =
            PaymentFragment().apply {
                arguments = bundleOf(
                    "name" to name,
                    "product_id" to productId,
                    "price_id" to priceId,
                    "bill_number" to billNumber,
                    "price" to price,
                    "method" to method
                )
            }
    }
}
