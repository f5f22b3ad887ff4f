package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** One answered voting question as submitted (ContentPlayerFragment.submitVoting sends it as a one-item JSON array). */
data class AnswerVotingModel(
    @SerializedName("question_id") val questionId: String,
    @SerializedName("question_text") val questionText: String,
    @SerializedName("choice_id") val choiceId: String,
    @SerializedName("choice_text") val choiceText: String
)
