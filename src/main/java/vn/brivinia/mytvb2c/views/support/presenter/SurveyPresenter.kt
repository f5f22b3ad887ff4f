/*
 * Three callAPI calls on SurveyRepositoryImpl. Only getSurvey and submit report back to
 * SurveyView, and none of them passes an onError, so a failure does not reach the view through
 * this presenter.
 */
package vn.brivinia.mytvb2c.views.support.presenter

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.SurveyPresenterContract
import unnamed.SurveyRepositoryImpl
import unnamed.SurveyView
import vn.brivinia.mytvb2c.model.SurveyModel

/** Loads the survey list, sends a survey's answers and the points its completion earns. */
class SurveyPresenter(
    private val surveyView: SurveyView,
    private val surveyRepository: SurveyRepositoryImpl,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(surveyView, surveyRepository, compositeDisposable), SurveyPresenterContract {

    /**
     * A null list in the answer becomes an empty list, so onGetSurvey never receives null.
     */
    override fun getSurvey() {
        callAPI(
            surveyRepository.getSurvey(),
            object : TypeToken<List<SurveyModel>>() {},
            onResponse = { code, message, data -> surveyView.onGetSurvey(code, message, data ?: emptyList()) }
        )
    }

    /**
     * Only answerJson is sent. surveyId, surveyName and vpoint ride along to onSubmit with the
     * answer's code and message.
     */
    override fun submit(answerJson: String, surveyId: String, surveyName: String, vpoint: String) {
        callAPI(
            surveyRepository.submit(answerJson),
            object : TypeToken<JsonElement>() {},
            onResponse = { code, message, _ -> surveyView.onSubmit(code, message, surveyId, surveyName, vpoint) }
        )
    }

    /**
     * No loading indicator and no callbacks, so neither the result nor a failure is reported to
     * the view.
     */
    override fun submitVpoint(name: String, point: String, type: String, id: String) {
        callAPI(
            surveyRepository.submitVpoint(name, point, type, id),
            object : TypeToken<JsonElement>() {},
            isShowLoading = false
        )
    }
}
