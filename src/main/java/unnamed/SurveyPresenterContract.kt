/*
 * submit carries the answers as one JSON string, together with the survey's id, name and vpoint.
 */
package unnamed

/** What SurveyFragment and SurveySubmitListener ask of the survey presenter. */
interface SurveyPresenterContract : BasePresenter {
    fun getSurvey()

    fun submit(answerJson: String, surveyId: String, surveyName: String, vpoint: String)

    fun submitVpoint(name: String, point: String, type: String, id: String)
}
