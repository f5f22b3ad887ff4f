/*
 * Declares request methods on top of BaseService. Each Observable method is a separate call whose
 * JsonObject reply the caller subscribes to. getUserInfoV2 is instead shaped as a coroutine call.
 */
package unnamed;

import io.reactivex.Observable;

import vn.brivinia.mytvb2c.data.models.RequestParam;
import vn.brivinia.mytvb2c.model.Resource;
import vn.brivinia.mytvb2c.model.UserInfo;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;

/**
 * Network endpoints for TV channels, timeshift and user data; most return Observable wrapping
 * raw JSON.
 */
public interface TvService extends BaseService {

    /**
     * The body is a plain String here, while getTimeshiftUrl takes a RequestParam object.
     */
    Observable<JsonObject> authenticate(String body);

    Observable<JsonObject> checkEMCStatus();

    Observable<JsonObject> getChannelCateList();

    Observable<JsonObject> getChannelHomeEMC();

    Observable<JsonObject> getHomePageEMC();

    Observable<JsonObject> getChannelUrlEMC(String body);

    Observable<JsonObject> getTimeshiftUrl(RequestParam body);

    /**
     * The Continuation receives a Resource of UserInfo. The Object return holds either that result
     * or the coroutine suspension marker.
     */
    Object getUserInfoV2(Continuation<? super Resource<UserInfo>> continuation);
}
