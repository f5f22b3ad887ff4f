/*
 * Declares content endpoints on top of BaseService for clips, live streams, the schedule and
 * content ids.
 */
package unnamed;

import io.reactivex.Observable;
import com.google.gson.JsonObject;

/**
 * All five calls share the Observable<JsonObject> result type.
 */
public interface ContentApi2 extends  BaseService {
    Observable<JsonObject> getClipList();
    Observable<JsonObject> getClipUrl(String url);
    Observable<JsonObject> getLiveUrl(String contentId, String streamingId);
    Observable<JsonObject> getSchedule();
    Observable<JsonObject> getContentId();
}
