/*
 * Holds a clip's detail response, mapped from JSON keys through the Gson SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. The outer model
 * writes its nested Detail first, then the partition list, four int flags and the recommendation
 * list. Its Creator reads them back in exactly that order. Each list is preceded by its size so
 * the reader knows how many elements to pull. Any change to a field's position in a writer must be
 * mirrored in the matching Creator, or later reads will shift onto the wrong values.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only detail, partitionModelList, lastWatched and enableFav must be given when constructing
 * directly; the other three fields fall back to 0 or an empty list.
 */
data class ClipDetailModel(

        @SerializedName("info_content")
        val detail: Detail,

        @SerializedName("partition_list")
        val partitionModelList: List<ContentPartitionModel>,

        @SerializedName("is_favorite")
        val isFavorite: Int = 0,

        @SerializedName("view_count")
        val viewCount: Int = 0,

        @SerializedName("lastWatched")
        val lastWatched: Int,

        @SerializedName("enable_favorite")
        val enableFav: Int,

        @SerializedName("recommendations")
        val recommendations: List<ContentV2Model.Data> = arrayListOf()
) : Parcelable {

    /**
     * contentSingle, contentQuality and contentDirector have no defaults, so a direct construction
     * must pass them; trailerPath and contentMovie are the only nullable fields.
     */
    data class Detail(
            @SerializedName("CONTENT_ID")
            var contentId: String = "",

            @SerializedName("CONTENT_NAME")
            var contentName: String = "",

            @SerializedName("CONTENT_DESC")
            val contentDesc: String = "",

            @SerializedName("CONTENT_VER_POSTER")
            val contentVerPosterUrl: String = "",

            @SerializedName("CONTENT_HOR_POSTER")
            val contentHorPosterUrl: String = "",

            @SerializedName("CONTENT_PUBLISH_YEAR")
            val year: String = "",

            @SerializedName("TYPE_ID")
            var typeId: String = "",

            @SerializedName("CONTENT_SINGLE")
            var contentSingle: String,

            @SerializedName("CONTENT_ACTOR")
            val contentActor: String = "",

            @SerializedName("CONTENT_QUALITY")
            val contentQuality: String,

            @SerializedName("CONTENT_DIRECTOR")
            val contentDirector: String,

            @SerializedName("TRAILER_PATH")
            val trailerPath: String? = "",

            @SerializedName("CONTENT_CATEGORY_NAME")
            val contentCateName: String = "",

            @SerializedName("CONTENT_MOVIE")
            val contentMovie: String? = ""

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all 14 strings in constructor order, so the Creator can pass reads positionally
         * without any field tags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentId)
            parcel.writeString(contentName)
            parcel.writeString(contentDesc)
            parcel.writeString(contentVerPosterUrl)
            parcel.writeString(contentHorPosterUrl)
            parcel.writeString(year)
            parcel.writeString(typeId)
            parcel.writeString(contentSingle)
            parcel.writeString(contentActor)
            parcel.writeString(contentQuality)
            parcel.writeString(contentDirector)
            parcel.writeString(trailerPath)
            parcel.writeString(contentCateName)
            parcel.writeString(contentMovie)
        }

        class Creator : Parcelable.Creator<Detail> {
            /**
             * The first 11 reads and the 13th turn a null into "" for the non-null fields, while
             * the 12th (trailerPath) and 14th (contentMovie) keep null. For example, a null
             * written for contentActor comes back as "".
             */
            override fun createFromParcel(`in`: Parcel) =
                    Detail(`in`.readString() ?: "", `in`.readString() ?: "",
                            `in`.readString() ?: "",
                            `in`.readString() ?: "", `in`.readString() ?: "",
                            `in`.readString() ?: "", `in`.readString() ?: "",
                            `in`.readString() ?: "", `in`.readString() ?: "",
                            `in`.readString() ?: "", `in`.readString() ?: "",
                            `in`.readString(),
                            `in`.readString() ?: "",
                            `in`.readString())

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = Creator()
        }
    }

    override fun describeContents() = 0

    /**
     * Detail is written inline with no null marker; this works because detail is non-null, and
     * Creator reads it back with Detail.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, 0)
        // The size goes before the elements; for 3 partitions the parcel holds 3, then three
        // partition records.
        parcel.writeInt(partitionModelList.size)
        partitionModelList.forEach {
            it.writeToParcel(parcel, 0)
        }
        // These four ints must keep this order, since Creator passes them positionally as
        // isFavorite, viewCount, lastWatched, enableFav.
        parcel.writeInt(isFavorite)
        parcel.writeInt(viewCount)
        parcel.writeInt(lastWatched)
        parcel.writeInt(enableFav)
        parcel.writeInt(recommendations.size)
        recommendations.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<ClipDetailModel> {
        override fun createFromParcel(`in`: Parcel) = ClipDetailModel(
                Detail.CREATOR.createFromParcel(`in`),
                arrayListOf<ContentPartitionModel>().apply {
                    // The range end readInt() runs once, before the first element read, so it
                    // consumes the size that writeToParcel put ahead of the partitions.
                    for (i in 0 until `in`.readInt()) {
                        add(ContentPartitionModel.CREATOR.createFromParcel(`in`))
                    }
                },
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                arrayListOf<ContentV2Model.Data>().apply {
                    // Same size-then-elements pattern as the partitions. It must be read last
                    // because the recommendations were written last.
                    for (i in 0 until `in`.readInt()) {
                        add(ContentV2Model.Data.CREATOR.createFromParcel(`in`))
                    }
                }
        )

        override fun newArray(size: Int): Array<ClipDetailModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipDetailModel> = Creator()
    }

}
