package vn.brivinia.mytvb2c.views.support.extra_product.common

import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity

/**
 * The stepped flow shared by the extra products: its steps (terms, phone, OTP, cancel password)
 * hand their input to the flow, and each product's flow makes the requests.
 */
abstract class CommonExtraProductFlowActivity : BaseProductExtraProductFlowActivity() {

    /** The product's terms as HTML, shown by the terms step. */
    var productInfo: String = ""

    /** After the terms are agreed: asks for the verify code when the product needs one, else goes on. */
    abstract fun getVerifyCodeOrNext()

    /** Requests an OTP for the phone number entered. */
    abstract fun getOtp(phone: String)

    /** Registers the product with the OTP entered. */
    abstract fun register(otp: String)

    /** Cancels the product with the password entered. */
    abstract fun cancel(password: String)
}
