/*
 * Answers collected for one survey and serialized by Gson; the outer fields use SerializedName
 * keys, while the nested classes have no annotations, so their snake_case property names are the
 * JSON keys.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * The answers of one survey as submitted (and kept in StorageUtils until submitted): each answered
 * question with its chosen choices and, for a free-text choice, the typed text.
 */
data class AnswerSurveyModel(
    @SerializedName("survey_id") val surveyId: String,
    @SerializedName("survey_name") val surveyName: String,
    @SerializedName("vpoint") val vpoint: Int,
    @SerializedName("questions") val questions: MutableList<AnswerQuestionSurvey> = mutableListOf()
) {
    /**
     * The choices list starts empty so chosen answers can be appended one by one.
     */
    data class AnswerQuestionSurvey(
        val question_id: String,
        val question_text: String,
        val question_type: String,
        val question_choices: MutableList<AnswerQuestionChoiceSurvey> = mutableListOf()
    )

    data class AnswerQuestionChoiceSurvey(
        val question_choice_id: String,
        val choice_text: String
    )
}
