/*
 * Uses no presenter, unlike the flows around it. It calls ProductRepositoryImpl directly through
 * call, which shows a loading dialog, runs the suspending request in lifecycleScope and hands the
 * result code, message and data to a callback. onStepsReady sends the first OTP once the steps
 * exist. The OTP answer's request_id is kept in requestId, and payByTkcHST sends it back with the
 * OTP. The same bill_number extra goes both to the OTP step's arguments and to the OTP request.
 */
package vn.brivinia.mytvb2c.views.support.hstv2

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import unnamed.FinishFragment
import unnamed.HstOtpFragment
import unnamed.LoadingType
import unnamed.StepItem
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.Resource
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * Pays an HST package from the main account balance (TKC): an OTP is sent to the HST phone when the
 * flow opens, the OTP step (HstOtpFragment) pays with it or asks for it again, and the finish step
 * shows the server's message. The caller passes "product_id", "price", "price_id" and
 * "bill_number".
 */
class RegisterProductHSTFlowV2Activity : BaseProductExtraProductFlowActivity() {

    private val repository = ProductRepositoryImpl()

    /**
     * Re-read from the intent on every access; a missing extra gives an empty string.
     */
    private val productId: String get() = intent.getStringExtra("product_id") ?: ""

    /** The request_id of the OTP answer, which the payment sends back with the OTP. */
    private var requestId: String = ""

    override val screenName: String
        get() = "register_product_hst"

    override fun setupData(data: MutableList<StepItem>) {
        setupTitle(intent.getStringExtra("title") ?: "")
        val otpFragment = HstOtpFragment().apply {
            // The OTP step gets the bill number through its arguments bundle, as given in the
            // intent, which may be null.
            arguments = android.os.Bundle().apply { putString("bill_number", intent.getStringExtra("bill_number")) }
        }
        data.add(StepItem(0, R.drawable.ic_step_1_on, R.drawable.ic_step_1_off, getString(R.string.text_enter_otp), otpFragment, HstOtpFragment::class.java.simpleName, true))
        data.add(StepItem(1, R.drawable.ic_step_2_on, R.drawable.ic_step_2_off, getString(R.string.title_finish_step), FinishFragment.newInstance(), FinishFragment::class.java.simpleName, false))
    }

    override fun onStepsReady() {
        super.onStepsReady()
        // Runs after the base setup with isReload false, so the first send shows no resend toast.
        getOTP(false)
    }

    /** Sends the OTP for the package; a resend (isReload) only confirms with a toast. */
    fun getOTP(isReload: Boolean) {
        call({
            repository.paymentWithTKCGetOTP(productId, intent.getStringExtra("price") ?: "",
                intent.getStringExtra("price_id") ?: "", intent.getStringExtra("bill_number") ?: "")
        }) { code, message, data ->
            if (code.isResponseCodeSuccess()) {
                // requestId is replaced only when request_id is present and a JSON primitive. A
                // resend whose answer lacks it keeps the earlier value, which payByTkcHST then
                // sends.
                data?.get("request_id")?.takeIf { it.isJsonPrimitive }?.let { requestId = it.asString }
                if (isReload) Toast.makeText(this, getString(R.string.resend_otp_message), Toast.LENGTH_SHORT).show()
            } else {
                showMessage(message)
            }
        }
    }

    /** Pays with the OTP entered; on success the finish step shows the server's message. */
    fun payByTkcHST(otp: String) {
        call({ repository.paymentWithTKC(requestId, otp) }) { code, message, _ ->
            if (code.isResponseCodeSuccess()) {
                (nextStep as? FinishFragment)?.message = message
                performNextClick()
            } else {
                // A failed payment stays on the OTP step, so the user can enter the OTP again or
                // ask for a resend.
                showMessage(message)
            }
        }
    }

    /**
     * Shared by both requests: shows the dialog, awaits the Resource and routes it to onResult or
     * to the error handler.
     */
    private fun call(request: suspend () -> Resource<JsonObject>, onResult: (Int, String, JsonObject?) -> Unit) {
        showLoading(LoadingType.Dialog)
        // lifecycleScope cancels the coroutine when the activity is destroyed, so neither callback
        // runs after that.
        lifecycleScope.launch {
            val resource = request()
            // The dialog is dismissed before branching, so it closes on success and on error
            // alike.
            dismissLoading(LoadingType.Dialog)
            val error = resource.exceptionOrNull()
            // Only an ERROR status that carries an exception goes to the error handler. An ERROR
            // without one, and every other status, reaches onResult with its result code and
            // message.
            if (resource.status == Resource.ApiStatus.ERROR && error != null) {
                onErrorWithThrowable(error) { }
            } else {
                onResult(resource.result, resource.message, resource.data)
            }
        }
    }

    /**
     * The flow uses no presenter, so nothing is stored.
     */
    override fun setPresenter(presenter: Any?) {
    }
}
