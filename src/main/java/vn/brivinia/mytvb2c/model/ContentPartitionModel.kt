/*
 * Holds one series partition parsed by Gson from its JSON keys, and lets it pass between Android
 * components as a Parcelable. The seven constructor values are non-null, while the five body
 * fields are optional and set after construction. writeToParcel and createFromParcel must use the
 * same order: the constructor values first, then the body fields.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentPartitionModel(
    @SerializedName("SERIES_ID") val seriesId:String,
    @SerializedName("SERIES_QUALITY") val seriesQuality:String,
    @SerializedName("SERIES_PARTITION") val seriesPartition:String,
    @SerializedName("SERIES_DURATION") val seriesDuration:String,
    @SerializedName("MOVIE_RECENT") val movieRecent:String,
    @SerializedName("LAST_WATCHED") val lastWatch:Int,
    @SerializedName("BREAK_POINT") val breakPoint: String
):Parcelable{
    /**
     * Not written to the parcel, so a copy read back from one always has false here.
     */
    var isCurrentPartition:Boolean = false

    @SerializedName("SERIES_TITLE") var seriesTitle: String? = null
    @SerializedName("SERIES_DESC") var seriesDesc: String? = null
    @SerializedName("SERIES_STATUS") var seriesStatus: Int = 0
    @SerializedName("PUBLISH_DATE") var publishDate: String? = null
    @SerializedName("SERIES_POSTER") var seriesPoster: String? = null

    companion object CREATOR : Parcelable.Creator<ContentPartitionModel> {
        override fun createFromParcel(parcel: Parcel): ContentPartitionModel {
            // Each readString()!! throws if its slot holds null; writeToParcel only writes
            // non-null values to these seven slots.
            return ContentPartitionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            ).apply {
                // Read in the order writeToParcel writes them after breakPoint; a null written
                // here comes back as null.
                seriesTitle = parcel.readString()
                seriesDesc = parcel.readString()
                seriesStatus = parcel.readInt()
                publishDate = parcel.readString()
                seriesPoster = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ContentPartitionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesId)
        parcel.writeString(seriesQuality)
        parcel.writeString(seriesPartition)
        parcel.writeString(seriesDuration)
        parcel.writeString(movieRecent)
        parcel.writeInt(lastWatch)
        parcel.writeString(breakPoint)
        parcel.writeString(seriesTitle)
        parcel.writeString(seriesDesc)
        parcel.writeInt(seriesStatus)
        parcel.writeString(publishDate)
        parcel.writeString(seriesPoster)
    }
}
