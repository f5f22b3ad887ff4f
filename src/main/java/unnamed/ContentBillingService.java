/*
 * Declares the billing calls for content: info and reminder lookups, OTP requests for buying or
 * renewing, and the pay and renew actions, each emitting a JSON object.
 */
package unnamed;

import io.reactivex.Observable;
import com.google.gson.JsonObject;

public interface ContentBillingService extends BaseService {
    Observable<JsonObject> getInfo(String id);
    Observable<JsonObject> getOTP(String ccode, String contentCode);
    Observable<JsonObject> getOTPForRenew(String userId, String packsCode);
    Observable<JsonObject> getReminderInfo(String contentCode);
    Observable<JsonObject> pay(String userId, String otp, String packsCode);
    Observable<JsonObject> renew(String userId, String otp, String packsCode);
}
