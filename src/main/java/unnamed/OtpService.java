package unnamed;

import kotlin.coroutines.Continuation;

import vn.brivinia.mytvb2c.data.models.RequestParam;
import vn.brivinia.mytvb2c.model.Resource;

/**
 * Each OTP request comes as a suspend variant returning Resource and a ResultSingle variant for
 * non-coroutine callers.
 */
public interface OtpService extends BaseService {
    Object ppv(RequestParam request, int ppv, Continuation<? super Resource<cd3>> continuation);

    Object getOTPv2(String dynamicOtp, String phone, String sessionId,
            String username, String appShortId, Continuation<? super Resource<cd3>> continuation);

    ResultSingle<cd3> getOTP(String dynamicOtp, String phone,
            String sessionId, String username, String appShortId);

    ResultSingle<cd3> paymentContent(RequestParam request, int type);
}
