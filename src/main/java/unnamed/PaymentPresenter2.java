/*
 * Presenter contract for payment flows: listing banks, card payment, QR code retrieval, payment
 * status checks, payment channels, OTP requests, product prices and purchase by card serial and
 * code. Every method returns void, so none of them hands a result back to its caller.
 */
package unnamed;

public interface PaymentPresenter2 extends BasePresenter {
    void getListBankATM();

    /**
     * This method and the next four all take a paygate token and a token, and every one of them
     * except checkPaymentStatusByVNPTPay also takes an access token.
     */
    void paymentByCard(String accessToken,String paygateToken, String token, String providerCode, String timestamp, String language);
    void getQRCodeHSTVNPTPay(String accessToken,String paygateToken, String token, String username, String amount, String statusQR, boolean isDestroy);
    void checkPaymentByVNPTPay(String accessToken,String paygateToken, String token, String username, String amount);
    void checkPaymentStatusByVNPTPay(String paygateToken, String token);
    void checkMobileHSTVNP(String accessToken,String paygateToken, String token, String fromdate, String totalItem);


    void getPaymentChannels(String accessToken, String username, String firstCode, String secondCode, String screen);
    void getOTP(String accessToken, String username, String firstCode, String secondCode, String mobileNumber, boolean isShowDialog);
    void getProductPrices(String firsCode,String secondCode);
    void buyProductHSTByTkc(String account, String cardSerial, String cardCode);

}
