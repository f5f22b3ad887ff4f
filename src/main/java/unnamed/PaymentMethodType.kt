/*
 * Each value string equals its constant's name, so looking up a server id by value gives the same
 * constant as valueOf.
 */
package unnamed

/**
 * The payment methods, by the method id the server sends in ProductPriceAndMethodPaymentModel.Method
 * (e.g. "VNPAY"). VNPT Money, VietQR and VNPAY pay by QR code, TKC by the phone account with an
 * OTP, the others through their own screens.
 */
enum class PaymentMethodType(val value: String) {
    VNPT_MONEY("VNPT_MONEY"),
    VIET_QR("VIET_QR"),
    VNPAY("VNPAY"),
    TKC("TKC"),
    INTERNATION_CARD("INTERNATION_CARD"),
    ATM("ATM"),
}
