/*
 * Adds registration, OTP and cancellation results to ApiCallback, each with a status code and
 * message.
 */
package unnamed;
import com.google.gson.JsonObject;

public interface RegisterCallback extends ApiCallback {

    void onRegister(int statusCode, String message);

    void onGetOTP(int statusCode, String message, JsonObject responseObject);

    void onCancel(int statusCode, String message);
}
