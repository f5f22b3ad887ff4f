/*
 * Presenter calls for a payment flow: info, OTP request, payment.
 */
package unnamed;

public interface PaymentBridge extends BasePresenter {
    void getInfo(String code);

    void getOTP(String code, String account);

    void pay(String code, String account, String otpCode);
}
