/*
 * Carries where a content item was opened from (refer, grid row and column, log screen, content id
 * and rule id) so it can pass between Android components as a Parcelable. writeToParcel writes the
 * six fields in a fixed order, and the nested Creator, exposed as the static CREATOR, reads them
 * back in that same order.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScreenReferModel(
        @SerializedName("refer")
        val refer: String = "",

        @SerializedName("row")
        val row: Int = -1,

        @SerializedName("col")
        val col: Int = -1,

        /** The log screen the content was opened from. */
        @SerializedName("source")
        val source: String = "",

        @SerializedName("content_id")
        val contentId: String = "",

        @SerializedName("rule_id")
        val ruleId: String = ""
): Parcelable {

        class Creator : Parcelable.Creator<ScreenReferModel> {
                /**
                 * Each string is read with !!, so a parcel holding null in a string slot makes
                 * this throw a NullPointerException.
                 */
                override fun createFromParcel(parcel: Parcel) =
                        ScreenReferModel(
                                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                        )
                override fun newArray(size: Int) = arrayOfNulls<ScreenReferModel>(size)
        }

        override fun describeContents() = 0

        /**
         * Field order here must match the read order in createFromParcel: refer, row, col, source, contentId, ruleId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(refer)
                writeInt(row)
                writeInt(col)
                writeString(source)
                writeString(contentId)
                writeString(ruleId)
        }

        companion object {
                @JvmField
                val CREATOR = Creator()
        }
}
