/*
 * Declares survey endpoints, each returning an Observable of JSON: fetch a survey, submit a JSON
 * string, and submit feedback with contact and device fields.
 */
package unnamed;

import io.reactivex.Observable;
import com.google.gson.JsonObject;

public interface SurveyApi extends BaseService {
    /*
     * Get survey
     */
    Observable<JsonObject> getSurvey();

    Observable<JsonObject> submit(String jsonObject);

    Observable<JsonObject> submitFeedBack(String name, String phone, String email, String content, String device_identity, String city, String device_type, String jsonGet);
}
