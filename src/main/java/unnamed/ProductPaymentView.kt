/*
 * Each callback carries the response code and message, and the data is nullable, so the screen
 * checks it before use. Errors and retries arrive through the inherited onErrorWithThrowable.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel

/** The payment screen of one product (ProductPaymentFragment), as ProductPaymentPresenter reports to it. */
interface ProductPaymentView : ApiCallback {

    fun onData(responseCode: Int, message: String, model: ProductPriceAndMethodPaymentModel?)

    fun onPaymentWithTKCGetOTP(responseCode: Int, message: String, data: JsonObject?)

    fun onPaymentWithTKC(responseCode: Int, message: String, data: JsonObject?)
}
