/*
 * Describes where a row's view-more or shortcut link leads and travels as a Parcelable, for
 * example in fragment arguments. writeToParcel writes the fourteen fields in constructor order and
 * createFromParcel reads them back in that same order, so adding, removing or moving a field means
 * changing both lists together.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a row's "view more" (or a shortcut row) leads. */
data class DataLink(
    @SerializedName("shortcut_type_code") val shortcutTypeCode: String? = null,
    @SerializedName("cate_id") val cateId: String? = null,
    @SerializedName("cate_name") val cateName: String = "",
    @SerializedName("poster_layout") val posterLayout: Int = 0,
    @SerializedName("module_id") val moduleId: String? = null,
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("partition") val partition: String? = null,
    @SerializedName("type_process") val typeProcess: Int? = null,
    @SerializedName("cate_channel_id") val cateChannelId: String? = null,
    @SerializedName("api_cate_url") val apiCateUrl: String? = null,
    @SerializedName("params_cate") val paramsCate: String? = null,
    @SerializedName("api_list_url") val apiListUrl: String? = null,
    @SerializedName("params_list") val paramsList: String? = null
) : Parcelable {
    /** Passed to CategoryContentFragment in its arguments ("data_link"). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortcutTypeCode)
        parcel.writeString(cateId)
        parcel.writeString(cateName)
        // posterLayout is non-null, so it is written as a plain int and must be read with readInt
        // at this same position.
        parcel.writeInt(posterLayout)
        parcel.writeString(moduleId)
        parcel.writeString(typeId)
        parcel.writeString(contentId)
        parcel.writeString(partition)
        // typeProcess is a nullable Int, so writeValue is used, which records the value's type and
        // can carry null; the matching readValue cast to Int? gives null back.
        parcel.writeValue(typeProcess)
        parcel.writeString(cateChannelId)
        parcel.writeString(apiCateUrl)
        parcel.writeString(paramsCate)
        parcel.writeString(apiListUrl)
        parcel.writeString(paramsList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataLink> {
        /**
         * Reads in the write order above; cateName falls back to "" when the parcel held null,
         * keeping its non-null type.
         */
        override fun createFromParcel(parcel: Parcel) = DataLink(
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DataLink?> = arrayOfNulls(size)
    }
}
