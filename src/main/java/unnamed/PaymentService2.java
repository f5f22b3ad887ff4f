/*
 * Presenter contract for fetching prices and payment methods by service code and for starting
 * payments.
 */
package unnamed;

public interface PaymentService2 extends BasePresenter {
    void getPriceAndMethodPayment(String serviceCode);

    void paymentWithTKC(String serviceId, String priceId);

    void paymentWithTKCGetOTP(String serviceId, String priceId, String contractCode, String OTP);

}
