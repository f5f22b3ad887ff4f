/*
 * Callbacks of the add-device screen, one per request, plus the presenter property that
 * setPresenter fills.
 */
package unnamed

/**
 * Screen side of adding a new device (ManageDeviceAddNewDeviceActivity): the answers of the OTP
 * send, the OTP check and the QR data request.
 */
interface AddNewDeviceView : ApiCallback {
    var presenter: AddNewDevicePresenter

    /**
     * A null or differently typed presenter makes this cast throw.
     */
    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as AddNewDevicePresenter
    }

    fun onOtp(code: Int, message: String, obj: ResponseData?, mobile: String)

    fun onCheckOtp(code: Int, message: String, obj: ResponseData?)

    fun onQRData(code: Int, message: String, obj: ResponseData?, username: String, password: String, mobile: String)
}
