package unnamed;

public interface ContentBillingService extends BaseService {
    ResultSingle<JsonObject> getInfo(String id);
    ResultSingle<JsonObject> getOTP(String ccode, String contentCode);
    ResultSingle<JsonObject> getOTPForRenew(String userId, String packsCode);
    ResultSingle<JsonObject> getReminderInfo(String contentCode);
    ResultSingle<JsonObject> pay(String userId, String otp, String packsCode);
    ResultSingle<JsonObject> renew(String userId, String otp, String packsCode);
}
