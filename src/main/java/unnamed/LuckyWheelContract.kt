/*
 * Presenter side of the lucky wheel: check asks for a spin result, and submitPhoneNumber sends a
 * phone number for a prize log id.
 */
package unnamed

/**
 * Lucky-wheel check and prize phone number submission.
 */
interface LuckyWheelContract : BasePresenter {

    fun check()

    fun submitPhoneNumber(phoneNumber: String, prizeLogId: String)
}
