/*
 * Callbacks for OTP, info and payment results, each given a status code, a message and the raw
 * JSON.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface PaymentListener extends ApiCallback {

    void onGetOTP(int statusCode, String message, JsonObject rawJson);
    void onGetInfo(int statusCode, String message, JsonObject rawJson);
    void onPay(int statusCode, String message, JsonObject rawJson);
}
