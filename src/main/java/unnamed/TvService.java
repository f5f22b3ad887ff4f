package unnamed;

import vn.brivinia.mytvb2c.data.models.RequestParam;
import vn.brivinia.mytvb2c.model.Resource;
import vn.brivinia.mytvb2c.model.UserInfo;

/**
 * Network endpoints for TV channels, timeshift and user data; most return ResultSingle wrapping
 * raw JSON.
 */
public interface TvService extends BaseService {

    ResultSingle<JsonObject> authenticate(String body);

    ResultSingle<JsonObject> checkEMCStatus();

    ResultSingle<JsonObject> getChannelCateList();

    ResultSingle<JsonObject> getChannelHomeEMC();

    ResultSingle<JsonObject> getHomePageEMC();

    ResultSingle<JsonObject> getChannelUrlEMC(String body);

    ResultSingle<JsonObject> getTimeshiftUrl(RequestParam body);

    /**
     * Suspend-style call: returns the resource or a suspension marker, with the result delivered
     * through the continuation.
     */
    Object getUserInfoV2(Continuation<? super Resource<UserInfo>> continuation);
}
