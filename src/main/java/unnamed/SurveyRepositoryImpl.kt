/*
 * Each call builds a RequestParam and hands it, with the inherited service, to RxApiCaller. It
 * returns the raw JsonObject reply as an Observable and leaves parsing to the caller.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import vn.brivinia.mytvb2c.data.models.RequestParam

/**
 * The survey calls of SurveyFragment and FeedbackDialogFragment. Answers and points go through
 * MediaRepository's survey-response and vpoint calls; the list and feedback paths are not in the
 * sources and follow the style of the other paths.
 */
class SurveyRepositoryImpl : MediaRepository(), SurveyApi {

    override fun getSurvey(): Observable<JsonObject> =
        RxApiCaller.callRx(service, "survey/list", RequestParam.build())

    /**
     * Passes the answer JSON string unchanged to the inherited submitSurvey.
     */
    override fun submit(jsonObject: String): Observable<JsonObject> = submitSurvey(jsonObject)

    override fun submitFeedBack(
        name: String,
        phone: String,
        email: String,
        content: String,
        device_identity: String,
        city: String,
        device_type: String,
        jsonGet: String
    ): Observable<JsonObject> {
        // The keys are the field names of the feedback request; jsonGet is sent under json_get,
        // and every value goes as given, empty strings included.
        val requestParam = RequestParam.build().also {
            it.put("name", name)
            it.put("phone", phone)
            it.put("email", email)
            it.put("content", content)
            it.put("device_identity", device_identity)
            it.put("city", city)
            it.put("device_type", device_type)
            it.put("json_get", jsonGet)
        }
        return RxApiCaller.callRx(service, "feedback/submit", requestParam)
    }
}
