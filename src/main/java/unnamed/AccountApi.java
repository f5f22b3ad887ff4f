/*
 * Declares account calls for one-time codes, registration, the extra-product list and
 * cancellation, each returning an RxJava Observable of a Gson JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface AccountApi extends BaseService {

    Observable<JsonObject> getOTP(String source, String type, String phone);

    Observable<JsonObject> register(String source, String password, String confirmPassword);

    Observable<JsonObject> getListExtraProduct();

    Observable<JsonObject> cancel(String otp, String reason);
}
