/*
 * Declares OTP request, cancel and registration calls, each taking a token string.
 */
package unnamed;

public interface OtpService2 extends BasePresenter {
    void getOTP(String phone, String emailStr, String token);
    void cancel(String emailStr, String token);
    void register(String email, String token, String otp_code);
}
