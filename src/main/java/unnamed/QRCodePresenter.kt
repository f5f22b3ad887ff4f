/*
 * Sends QR payment requests and QR status checks to the repository through callAPI, using dialog
 * loading, and passes each response's code and message back to the view. On error, the view gets
 * the throwable plus a lambda that repeats the same call with the same arguments. A null throwable
 * is ignored.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * uiContext defaults to Dispatchers.Main and is handed to BasePresenter2.
 */
class QRCodePresenter(
    override val view: QRCodeContract.View,
    private val repository: QRCodeContract.Repository,
    uiContext: CoroutineContext = Dispatchers.Main
): BasePresenter2<QRCodeContract.View>(view, uiContext), QRCodeContract.Presenter {
    /**
     * The response's JsonObject payload, possibly null, goes to onGetQRCode along with the code
     * and message.
     */
    override fun getQRCode(productId: String, price: String, priceId: String, qrCodeType: String, billNumber: String, chiTietKmId: String) {
        callAPI(
            func =  {
                repository.paymentWithQRCode(productId, price, priceId, qrCodeType, billNumber, chiTietKmId)
            },
            loadingType = LoadingType.Dialog,
            onSuccess = { code: Int, message: String, cd: JsonObject? ->
                view.onGetQRCode(code, message, cd)
            },
            onError = {
                it?.let { throwable ->  view.onErrorWithThrowable(throwable) {
                    // Retrying re-enters getQRCode with the captured arguments, so each retry is a
                    // fresh callAPI request.
                    getQRCode(productId, price, priceId, qrCodeType, billNumber, chiTietKmId)
                }}
            })
    }

    /**
     * Only the code and message reach the view here; the JsonElement body is dropped.
     */
    override fun checkQRCodeStatus(requestId: String) {
        callAPI(
            func =  {
                repository.checkQRCodeStatus(requestId)
            },
            loadingType = LoadingType.Dialog,
            onSuccess = { code: Int, message: String, _: JsonElement? ->
                view.onCheckQRCode(code, message)
            },
            onError = {
                it?.let { throwable ->  view.onErrorWithThrowable(throwable) {
                    checkQRCodeStatus(requestId)
                }}
            })
    }

}
