/*
 * One feedback choice whose selection lives outside the constructor, so the selection is not part
 * of equals, hashCode or copy. It still travels through the Parcel as a trailing int.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a feedback question. The keys "id" and "feedback_text" are chosen (the sources show
 * only the members); the selection is the dialog's state, set with setSelected.
 */
data class OptionFeedbackModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("feedback_text") val feedBackText: String = ""
) : Parcelable {

    @Transient
    private var selected: Boolean = false

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean = selected

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(feedBackText)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OptionFeedbackModel> {
        override fun createFromParcel(parcel: Parcel) =
            OptionFeedbackModel(parcel.readInt(), parcel.readString() ?: "").apply {
                // The selection is restored after construction from the third value, where 1 means
                // selected.
                setSelected(parcel.readInt() != 0)
            }

        override fun newArray(size: Int): Array<OptionFeedbackModel?> = arrayOfNulls(size)
    }
}
