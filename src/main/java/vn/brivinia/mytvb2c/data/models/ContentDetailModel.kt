/*
 * Parses the detail response and parcels it for the partition dialogs and the player. The outer
 * parcel holds the Detail as a nested Parcelable, then a presence flag with the partition list,
 * then contentFilter and isLike. Each CREATOR reads its fields in exactly the order its
 * writeToParcel wrote them. Nullable strings and the two nullable Ints come back as null. Non-null
 * strings that read as null fall back to an empty string.
 */
package vn.brivinia.mytvb2c.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.model.ContentPartitionModel

/**
 * The detail of a content item as the detail request returns it (the player gets it as
 * "data_detail"; the play repositories read its "partition_list"). "info_content" and
 * "partition_list" are the keys of ClipDetailModel for the same request; the CONTENT_* keys follow
 * ClipDetailModel.Detail and IdleScreenModel. Chosen here, since no source shows them:
 * "content_filter", "is_like" (as ContentUrlModel), CONTENT_AGE, CONTENT_DURATION (seconds) and
 * UI_DETAIL_TYPE.
 * Parcelable so the partition dialogs and the player can take it in their arguments
 * ("content_detail").
 */
data class ContentDetailModel(
    @SerializedName("info_content")
    val detail: Detail = Detail(),

    @SerializedName("partition_list")
    val partitionModelList: List<ContentPartitionModel>? = null,

    /** 1 lists the partitions oldest first (AppConfig.isOldest). */
    @SerializedName("content_filter")
    val contentFilter: Int = 0,

    @SerializedName("is_like")
    val isLike: Int = -1
) : Parcelable {

    data class Detail(
        @SerializedName("CONTENT_ID")
        val contentId: String = "",

        @SerializedName("CONTENT_NAME")
        val contentName: String = "",

        @SerializedName("CONTENT_DESC")
        val contentDesc: String? = null,

        @SerializedName("CONTENT_HOR_POSTER")
        val contentHorPosterUrl: String = "",

        /** Title image shown instead of the name when set. */
        @SerializedName("IMAGE_NAME")
        val imageName: String? = null,

        @SerializedName("TYPE_ID")
        val typeId: String = "",

        /** "1" single content, "2" series. */
        @SerializedName("CONTENT_SINGLE")
        val contentSingle: String? = null,

        @SerializedName("CONTENT_PUBLISH_YEAR")
        val year: String? = null,

        @SerializedName("CONTENT_COUNTRY")
        val contentCountry: String? = null,

        @SerializedName("CONTENT_DIRECTOR")
        val contentDirector: String? = null,

        @SerializedName("CONTENT_ACTOR")
        val contentActor: String? = null,

        @SerializedName("CONTENT_AGE")
        val contentAge: String? = null,

        @SerializedName("LOCKED_LEVEL")
        val lockedLevel: String? = null,

        /** Seconds, for a single content. */
        @SerializedName("CONTENT_DURATION")
        val duration: Int? = null,

        /** Episode count of a series, or "count/label". */
        @SerializedName("TOTAL_EPISODE")
        val totalEpisode: String = "",

        /** 0 or absent: the player shows no detail panel. */
        @SerializedName("UI_DETAIL_TYPE")
        val uiDetailType: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        // The creator reads back in this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentId)
            parcel.writeString(contentName)
            parcel.writeString(contentDesc)
            parcel.writeString(contentHorPosterUrl)
            parcel.writeString(imageName)
            parcel.writeString(typeId)
            parcel.writeString(contentSingle)
            parcel.writeString(year)
            parcel.writeString(contentCountry)
            parcel.writeString(contentDirector)
            parcel.writeString(contentActor)
            parcel.writeString(contentAge)
            parcel.writeString(lockedLevel)
            // writeValue records a type tag, so a null duration is written as null and read back
            // as null rather than 0.
            parcel.writeValue(duration)
            parcel.writeString(totalEpisode)
            parcel.writeValue(uiDetailType)
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                // Sixteen reads in constructor order. The ?: "" fallbacks keep the non-null
                // properties valid even if a string comes back null.
                return Detail(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString() ?: "",
                    parcel.readValue(Int::class.java.classLoader) as Int?
                )
            }

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written together with its class name, which is why readParcelable needs Detail's class
        // loader on the way back.
        parcel.writeParcelable(detail, flags)
        // Flag 0 marks a null list, and nothing else is written for it; flag 1 is followed by the
        // list. This keeps null and an empty list distinct after the trip.
        parcel.writeInt(if (partitionModelList == null) 0 else 1)
        partitionModelList?.let { parcel.writeTypedList(it) }
        parcel.writeInt(contentFilter)
        parcel.writeInt(isLike)
    }

    /**
     * Named like Detail's creator, so this is the static CREATOR that Parcel uses for the whole
     * model.
     */
    companion object CREATOR : Parcelable.Creator<ContentDetailModel> {
        override fun createFromParcel(parcel: Parcel): ContentDetailModel {
            // Falls back to an empty Detail if the nested parcelable reads as null.
            val detail = parcel.readParcelable<Detail>(Detail::class.java.classLoader) ?: Detail()
            val partitions =
                if (parcel.readInt() != 0) parcel.createTypedArrayList(ContentPartitionModel.CREATOR) else null
            // The two trailing reads run left to right: contentFilter first, then isLike, the
            // order in which they were written.
            return ContentDetailModel(detail, partitions, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ContentDetailModel?> = arrayOfNulls(size)
    }
}
