package unnamed;

import io.reactivex.Observable;

public interface AuthenContract extends BaseService {
    /**
     * Every call returns the response as a JsonBody inside a Observable.
     */
    Observable<JsonBody> callCTL(boolean limit);

    Observable<JsonBody> logoutOldDevice(String tokenReq, String deviceId);

    Observable<JsonBody> checkFirstProfiles();

    Observable<JsonBody> getProfiles();

    Observable<JsonBody> convertAccountLink();
}
