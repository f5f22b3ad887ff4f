/*
 * Gson serializes this nested answer into the survey submission JSON. The outer object names the
 * survey and its vpoint, question holds the answered question, and choice inside it holds the
 * picked option or null.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a feedback survey as FeedbackDialogFragment submits it (as JSON): the survey, its
 * question and the chosen choice. Keys as in AnswerSurveyModel; "question" and "choice" are chosen
 * (one question, one choice).
 */
data class FeedBackAnswerModel(
    @SerializedName("survey_id") val surveyId: String,
    @SerializedName("survey_name") val surveyName: String?,
    @SerializedName("vpoint") val vpoint: Int,
    @SerializedName("question") val question: AnswerFeedModel
) {
    /**
     * The answered question; choice is nullable, so an answer can be built without a selection.
     */
    data class AnswerFeedModel(
        @SerializedName("question_id") val questionId: String,
        @SerializedName("question_text") val questionText: String,
        @SerializedName("choice") val choice: AnswerQuestionChoiceSurvey?
    )

    /**
     * The picked option; answerOther carries the typed text of a free-text choice, as in
     * OptionSurveyModel.
     */
    data class AnswerQuestionChoiceSurvey(
        @SerializedName("question_choice_id") val questionChoiceId: String,
        @SerializedName("choice_text") val choiceText: String,
        @SerializedName("answer_other") val answerOther: String
    )
}
