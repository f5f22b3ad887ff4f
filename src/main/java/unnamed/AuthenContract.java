package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface AuthenContract extends BaseService {
    /**
     * Every call returns the response as a JsonBody inside a Observable.
     */
    Observable<JsonObject> callCTL(boolean limit);

    Observable<JsonObject> logoutOldDevice(String tokenReq, String deviceId);

    Observable<JsonObject> checkFirstProfiles();

    Observable<JsonObject> getProfiles();

    Observable<JsonObject> convertAccountLink();
}
