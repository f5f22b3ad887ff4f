/*
 * Two independent requests; neither needs the other to have run first.
 */
package unnamed

/**
 * Requests of the QR login screen, answered through QRLoginView.
 */
interface QRLoginPresenter : BasePresenter {
    fun genQRCodeLogin(username: String, password: String, mobile: String)

    fun getQRCodeLoginDesc()
}
