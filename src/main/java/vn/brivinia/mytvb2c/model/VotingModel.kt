/*
 * Gson-mapped voting with nested questions and choices; the wire fields are read-only, while
 * Choice.isSelected is a var the overlay flips. Because isSelected is a constructor property, it
 * takes part in equals and hashCode.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * A voting pushed by the socket while a content plays: its questions, each with its choices. questionType "0" lists
 * text choices, "1" image choices (ChoiceListAdapter's view types); isSelected is the overlay's selection state.
 * The wire names are not in the sources (chosen after the survey models').
 */
data class VotingModel(
    @SerializedName("vote_id") val voteId: String = "",
    @SerializedName("vote_name") val voteName: String = "",
    @SerializedName("vpoint") val vpoint: String = "",
    @SerializedName("questions") val questions: List<Question> = emptyList()
) {
    data class Question(
        @SerializedName("question_id") val questionId: String = "",
        @SerializedName("question_text") val questionText: String = "",
        @SerializedName("question_type") val questionType: String = "0",
        @SerializedName("correct_id") val correctId: String? = null,
        @SerializedName("choices") val choices: List<Choice> = emptyList()
    )

    data class Choice(
        @SerializedName("choice_id") val choiceId: String = "",
        @SerializedName("choice_text") val choiceText: String = "",
        @SerializedName("choice_image") val choiceImage: String = "",
        var isSelected: Boolean = false
    )
}
