package unnamed;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import vn.brivinia.mytvb2c.data.models.RequestParam;
import vn.brivinia.mytvb2c.model.Resource;
import com.google.gson.JsonObject;

/**
 * Each OTP request comes as a suspend variant returning Resource and a Observable variant for
 * non-coroutine callers.
 */
public interface OtpService extends BaseService {
    Object ppv(RequestParam request, int ppv, Continuation<? super Resource<JsonObject>> continuation);

    Object getOTPv2(String dynamicOtp, String phone, String sessionId,
            String username, String appShortId, Continuation<? super Resource<JsonObject>> continuation);

    Observable<JsonObject> getOTP(String dynamicOtp, String phone,
            String sessionId, String username, String appShortId);

    Observable<JsonObject> paymentContent(RequestParam request, int type);
}
