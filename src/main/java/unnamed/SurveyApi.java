package unnamed;

public interface SurveyApi extends BaseService {
    /*
     * Get survey
     */
    ResultSingle<JsonObject> getSurvey();

    /**
     * Takes the survey answers already serialized as a JSON string.
     */
    ResultSingle<JsonObject> submit(String jsonObject);

    /**
     * All fields are sent as plain strings.
     */
    ResultSingle<JsonObject> submitFeedBack(String name, String phone, String email, String content, String device_identity, String city, String device_type, String jsonGet);
}
