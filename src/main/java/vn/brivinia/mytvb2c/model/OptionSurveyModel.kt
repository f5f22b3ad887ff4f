/*
 * A survey choice that carries both server fields and the dialog's state. isSelected and
 * answerOther have no SerializedName, so Gson maps them by their Kotlin names, and as constructor
 * parameters they take part in equals and copy. All five values cross a Parcel in constructor
 * order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One answer choice of a survey question. choiceType "2" is a free-text ("other") choice whose
 * typed text is kept in answerOther; isSelected is the dialog's selection state.
 */
data class OptionSurveyModel(
    @SerializedName("question_choice_id") val questionChoiceId: String = "",
    @SerializedName("choice_text") var choiceText: String = "",
    @SerializedName("choice_type") val choiceType: String = "",
    var isSelected: Boolean = false,
    var answerOther: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionChoiceId)
        parcel.writeString(choiceText)
        parcel.writeString(choiceType)
        // The boolean is stored as an int, 1 for selected, and is read back as true for any
        // nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(answerOther)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OptionSurveyModel> {
        override fun createFromParcel(parcel: Parcel) = OptionSurveyModel(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<OptionSurveyModel?> = arrayOfNulls(size)
    }
}
