/*
 * submitFeedBack makes one callAPI on surveyRepository.submit, parses the answer as a JsonElement
 * and gives only code and message to onSubmit. No onError is passed, so a failure never reaches
 * the view through this presenter.
 */
package vn.brivinia.mytvb2c.views.support.presenter

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.FeedbackPresenterApi
import unnamed.FeedbackView
import unnamed.SurveyRepositoryImpl

/**
 * Sends the answer of a content feedback. The answer JSON goes to the survey answer endpoint as a
 * one-element array, as SurveySubmitListener sends a survey's answer.
 */
class FeedbackPresenter(
    private val feedbackView: FeedbackView,
    private val surveyRepository: SurveyRepositoryImpl,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(feedbackView, surveyRepository, compositeDisposable), FeedbackPresenterApi {

    override fun submitFeedBack(
        surveyId: String,
        surveyName: String,
        contentId: String,
        contentJson: String,
        contentName: String,
        contentType: String,
        contentLevel: String,
        contentAge: String
    ) {
        callAPI(
            surveyRepository.submit("[$contentJson]"),
            object : TypeToken<JsonElement>() {},
            onResponse = { code, message, _ -> feedbackView.onSubmit(code, message) }
        )
    }
}
