/*
 * Login steps a presenter handles: checking a phone, verifying an OTP, resending it.
 */
package unnamed;

public interface LoginPresenterContract extends BasePresenter {
        void checkLogin(String phone);
        void checkOTP(String otp, String phone, String requestType, String MAC);
        void resendOTP(String phone);
    }
