/*
 * A survey question as a Parcelable: its three strings are written first and its choices last, as
 * a typed list of OptionSurveyModel. Each choice's selection and typed text therefore survive the
 * trip.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One survey question; questionType "1" is single choice, any other value multiple choice. */
data class QuestionSurveyModel(
    @SerializedName("question_id") val questionId: String = "",
    @SerializedName("question_text") val questionText: String = "",
    @SerializedName("question_type") val questionType: String = "",
    @SerializedName("choices") val choices: List<OptionSurveyModel> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionText)
        parcel.writeString(questionType)
        // Choices are written without class names, so the read must use OptionSurveyModel.CREATOR.
        parcel.writeTypedList(choices)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionSurveyModel> {
        /**
         * Nulls read back become empty strings or an empty list, which keeps every field non-null.
         */
        override fun createFromParcel(parcel: Parcel) = QuestionSurveyModel(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(OptionSurveyModel.CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int): Array<QuestionSurveyModel?> = arrayOfNulls(size)
    }
}
