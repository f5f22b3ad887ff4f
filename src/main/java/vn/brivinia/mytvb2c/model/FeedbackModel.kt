/*
 * Holds a content item's feedback survey as a Parcelable so it can pass between Android
 * components. FeedbackModel writes its scalar fields and then nests QuestionFeedbackModel, which
 * writes its choices as a typed list of OptionFeedbackModel. Each CREATOR reads the fields back in
 * exactly the order writeToParcel wrote them, so adding or reordering a field means changing both
 * sides together. Null strings read back become empty strings, except surveyName, which stays
 * nullable.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The feedback survey of a content item: one question with its choices (FeedbackDialogFragment
 * shows them and sends the chosen one as a FeedBackAnswerModel). survey_id, survey_name and vpoint
 * follow SurveyModel; "question" is chosen (a feedback has a single question).
 */
data class FeedbackModel(
    @SerializedName("survey_id") val surveyId: String = "",
    @SerializedName("survey_name") val surveyName: String? = null,
    @SerializedName("vpoint") val vpoint: Int = 0,
    @SerializedName("question") val question: QuestionFeedbackModel = QuestionFeedbackModel()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surveyId)
        parcel.writeString(surveyName)
        parcel.writeInt(vpoint)
        // writeParcelable writes the question together with its class name, so the reader must
        // pass a class loader that can load QuestionFeedbackModel.
        parcel.writeParcelable(question, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        /**
         * A null question read back becomes an empty QuestionFeedbackModel, which keeps question
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel) = FeedbackModel(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(QuestionFeedbackModel::class.java.classLoader) ?: QuestionFeedbackModel()
        )

        override fun newArray(size: Int): Array<FeedbackModel?> = arrayOfNulls(size)
    }
}

/** The question of a feedback; question_id and question_text as in QuestionSurveyModel. */
data class QuestionFeedbackModel(
    @SerializedName("question_id") val questionId: String = "",
    @SerializedName("question_text") val questionName: String = "",
    @SerializedName("choices") val choices: List<OptionFeedbackModel> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionName)
        // writeTypedList writes the count and then each choice without its class name, which is
        // the form createTypedArrayList with OptionFeedbackModel.CREATOR expects.
        parcel.writeTypedList(choices)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionFeedbackModel> {
        override fun createFromParcel(parcel: Parcel) = QuestionFeedbackModel(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(OptionFeedbackModel.CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int): Array<QuestionFeedbackModel?> = arrayOfNulls(size)
    }
}
