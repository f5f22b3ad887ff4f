/*
 * Passes a survey dialog submission to the fragment's presenter. It serializes the single answer
 * with Gson and wraps it as a one-element JSON array.
 */
package unnamed

import com.google.gson.Gson

import vn.brivinia.mytvb2c.model.AnswerSurveyModel
import vn.brivinia.mytvb2c.model.SurveyModel

class SurveySubmitListener(private val fragment: SurveyFragment, private val survey: SurveyModel): SurveyDialog.SurveyCallback {
    override fun onSubmit(answerSurveyModel: AnswerSurveyModel, surveyId: String) {
        val gson = Gson()
        val answerJson = gson.toJson(answerSurveyModel)

        // A null survey name is sent as an empty string.
        fragment.presenter.submit("[" + answerJson + "]", surveyId, survey.surveyName ?: "", survey.vpoint.toString())
    }
    override fun onDestroy(dismissDialog: Boolean) {

    }
}
