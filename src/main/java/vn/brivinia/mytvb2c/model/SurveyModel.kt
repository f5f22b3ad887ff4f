/*
 * Survey parsed by Gson and passed between screens as a Parcelable; writeToParcel and
 * createFromParcel must keep the same field order, and the question list is preceded by a presence
 * flag so that a null list survives the round trip.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A survey: its id, name, the points (vpoint) answering it earns, and its questions. */
data class SurveyModel(
    @SerializedName("survey_id") val surveyId: String = "",
    @SerializedName("survey_name") val surveyName: String? = null,
    @SerializedName("vpoint") val vpoint: Int = 0,
    @SerializedName("questions") val questions: List<QuestionSurveyModel>? = null,
    @SerializedName("banner") val banner: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surveyId)
        parcel.writeString(surveyName)
        parcel.writeInt(vpoint)
        // Writes 1 followed by the list, or 0 alone when questions is null; createFromParcel reads
        // this flag to decide whether a list follows.
        parcel.writeInt(if (questions == null) 0 else 1)
        questions?.let { parcel.writeTypedList(it) }
        parcel.writeString(banner)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyModel> {
        override fun createFromParcel(parcel: Parcel): SurveyModel {
            // A null id read back becomes an empty string, while surveyName and banner keep null.
            val surveyId = parcel.readString() ?: ""
            val surveyName = parcel.readString()
            val vpoint = parcel.readInt()
            val questions = if (parcel.readInt() != 0) parcel.createTypedArrayList(QuestionSurveyModel.CREATOR) else null
            val banner = parcel.readString()
            return SurveyModel(surveyId, surveyName, vpoint, questions, banner)
        }

        override fun newArray(size: Int): Array<SurveyModel?> = arrayOfNulls(size)
    }
}
