/*
 * Each call only starts a request; answers reach the screen through ProductPaymentView, not as
 * return values.
 */
package unnamed

/** Loads the prices and payment methods of a product and pays by the phone account (TKC) with an OTP. */
interface ProductPaymentPresenter : BasePresenter {

    fun getPriceAndMethodPayment(productId: String)

    /** First TKC step: asks the server to send the OTP. */
    fun paymentWithTKCGetOTP(productId: String, price: String, priceId: String, billNumber: String)

    /** Second TKC step: confirms the payment [payToken] with the [otp]. */
    fun paymentWithTKC(payToken: String, otp: String)
}
