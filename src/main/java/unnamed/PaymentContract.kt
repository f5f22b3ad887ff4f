/*
 * getOTP asks for an OTP for a content purchase; ppv completes a pay-per-view purchase with the
 * request id and the OTP the user typed.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentPPVModel

/** What PaymentPresenter offers its view. */
interface PaymentContract {
    fun getOTP(contentId: String, typeId: String, paymentPrice: String, phone: String, billNumber: String)

    fun ppv(requestId: String, otpFromUser: String, contentId: String, typeId: String, partition: String,
            sourceId: Int, ppvModel: ContentPPVModel)
}
