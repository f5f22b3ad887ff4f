/*
 * The implementer owns the presenter property, which the default setPresenter fills.
 */
package unnamed

import vn.brivinia.mytvb2c.model.SurveyModel

/** The survey list screen (SurveyFragment), fed by SurveyPresenter. */
interface SurveyView : ApiCallback {
    var presenter: SurveyPresenterContract

    override fun setPresenter(presenter: Any?) {
        // Anything that is not a SurveyPresenterContract, null included, makes this cast throw.
        this.presenter = presenter as SurveyPresenterContract
    }

    fun onGetSurvey(status: Int, message: String, surveys: List<SurveyModel>)

    fun onSubmit(code: Int, message: String, surveyId: String, surveyName: String, vpoint: String)
}
