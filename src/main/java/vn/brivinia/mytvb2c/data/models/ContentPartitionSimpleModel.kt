/*
 * Carries one partition number and its end time between screens as a Parcelable. writeToParcel and
 * createFromParcel must keep the same order, seriesPartition then timeEnd, and a null read for the
 * partition becomes "" so the non-null field always holds a string.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One partition of the short list the play repositories build ("partitions_simple"): only its
 * number and TIME_END, both copied as strings from the detail's "partition_list".
 */
data class ContentPartitionSimpleModel(
    @SerializedName("SERIES_PARTITION")
    val seriesPartition: String = "",

    @SerializedName("TIME_END")
    val timeEnd: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesPartition)
        parcel.writeString(timeEnd)
    }

    companion object CREATOR : Parcelable.Creator<ContentPartitionSimpleModel> {
        /**
         * Reads in write order; swapping the two reads would put the end time into the partition
         * number.
         */
        override fun createFromParcel(parcel: Parcel) =
            ContentPartitionSimpleModel(parcel.readString() ?: "", parcel.readString())

        override fun newArray(size: Int): Array<ContentPartitionSimpleModel?> = arrayOfNulls(size)
    }
}
