/*
 * Declares the add-device requests: send an OTP, check it, fetch the QR data.
 */
package unnamed

/**
 * Requests of the add-new-device flow; its steps call it through the activity's presenter.
 */
interface AddNewDevicePresenter : BasePresenter {
    fun getOtp(mobile: String)

    fun checkOtp(otpId: String, otp: String)

    fun getQRData(mobile: String)
}
