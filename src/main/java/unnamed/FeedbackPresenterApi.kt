/*
 * Declares the single submit call, passing every survey and content field as a string;
 * BasePresenter supplies the rest.
 */
package unnamed

/** Sends the answer of a content feedback survey. */
interface FeedbackPresenterApi : BasePresenter {
    fun submitFeedBack(
        surveyId: String,
        surveyName: String,
        contentId: String,
        contentJson: String,
        contentName: String,
        contentType: String,
        contentLevel: String,
        contentAge: String
    )
}
