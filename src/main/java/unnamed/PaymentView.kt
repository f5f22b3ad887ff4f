/*
 * onGetOTP receives the code, message and raw JSON payload; onPPV receives only a code and
 * message.
 */
package unnamed

import com.google.gson.JsonObject

/** The view of PaymentPresenter: the OTP request and the pay-per-view purchase results. */
interface PaymentView : ApiCallback {
    fun onGetOTP(code: Int, message: String, data: JsonObject?)

    fun onPPV(code: Int, message: String)
}
