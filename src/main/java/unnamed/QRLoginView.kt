/*
 * Two result callbacks, one for each QRLoginPresenter request, each with the server's code and
 * message; the payload may be null.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Callbacks of the QR login screen (QRLoginFragment), fed by QRLoginPresenterImpl.
 */
interface QRLoginView : ApiCallback {
    fun onQRCodeLogin(code: Int, message: String, data: JsonObject?)

    fun onQRCodeLoginDesc(code: Int, message: String, desc: String?)
}
