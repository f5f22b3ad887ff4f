package unnamed;

import vn.brivinia.mytvb2c.model.ResponseModel;
import vn.brivinia.mytvb2c.network.api.SimpleRequestParams;
import kotlin.coroutines.Continuation;

public interface KplusApi {
    /**
     * Kotlin suspend signature: the response arrives through the continuation, not necessarily the
     * return value.
     */
    @ApiEndpoint("api/v1/kplus/validate-kplus")
    Object validate(@RequestParamMap(encoded = true) SimpleRequestParams request_simpleparams, Continuation<? super ResponseModel<KplusValidateResult>> continuation);
}
