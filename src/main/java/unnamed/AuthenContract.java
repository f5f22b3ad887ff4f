package unnamed;

public interface AuthenContract extends BaseService {
    /**
     * Every call returns the response as a JsonBody inside a ResultSingle.
     */
    ResultSingle<JsonBody> callCTL(boolean limit);

    ResultSingle<JsonBody> logoutOldDevice(String tokenReq, String deviceId);

    ResultSingle<JsonBody> checkFirstProfiles();

    ResultSingle<JsonBody> getProfiles();

    ResultSingle<JsonBody> convertAccountLink();
}
