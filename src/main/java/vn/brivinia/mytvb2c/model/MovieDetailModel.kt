/*
 * Holds the movie detail data that Gson fills from JSON by the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. Writing puts the nested Detail first, then a
 * count-prefixed partition list, three ints, and two nullable lists each led by a presence flag.
 * The CREATOR reads the same values back in exactly that order, so writer and reader must change
 * together. Seasons are MovieDetailModel values themselves, so both writing and reading recurse
 * through each season and its own seasons.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * recommendations and seasons default to empty lists but may still be null; the parcel format
 * keeps null and empty apart through the presence flag.
 */
data class MovieDetailModel(
    @field:SerializedName("info_movie")
    val detail: Detail,
    @field:SerializedName("partition_list")
    val partitionModelList: List<ContentPartitionModel>,
    @field:SerializedName("is_favorite")
    val isFavorite: Int = 0,
    @field:SerializedName("view_count")
    val viewCount: Int = 0,
    @field:SerializedName("lastWatched")
    val lastWatched: Int,
    @field:SerializedName("recommendations")
    val recommendations: List<ContentV2Model.Data>? = arrayListOf(),
    @field:SerializedName("seasons")
    var seasons: List<MovieDetailModel>? = arrayListOf()
) : Parcelable {
    /**
     * Detail writes and reads strings by position only, with no field names in the parcel.
     */
    data class Detail(
        @field:SerializedName("MOVIE_ID")
        val movieId: String,
        @field:SerializedName("MOVIE_NAME")
        val name: String,
        @field:SerializedName("MOVIE_VER_POSTER")
        val verPoster: String,
        @field:SerializedName("MOVIE_HOR_POSTER")
        val horPoster: String,
        @field:SerializedName("MOVIE_SINGLE")
        val movieSingle: String,
        @field:SerializedName("MOVIE_DIRECTOR")
        val director: String?,
        @field:SerializedName("MOVIE_ACTOR")
        val actor: String?,
        @field:SerializedName("MOVIE_COUNTRY")
        val country: String?,
        @field:SerializedName("MOVIE_PUBLISH_YEAR")
        val year: String,
        @field:SerializedName("MOVIE_DESC")
        val desc: String,
        @field:Expose @field:SerializedName("VIEW_COUNT")
        val viewCount: String,
        @field:Expose @field:SerializedName("FAV_COUNT")
        val favCount: String,
        @field:Expose @field:SerializedName("RATE_COUNT")
        val rateCount: String,
        @field:Expose @field:SerializedName("RATE_VALUE")
        val rateValue: String,
        @field:Expose @field:SerializedName("MOVIE_PRICE")
        val moviePrice: String,
        @field:SerializedName("SERVICE_ID")
        val serviceId: String,
        @field:SerializedName("MOVIE_AGE")
        val movieAge: String,
        @field:SerializedName("MOVIE_QUALITY")
        val quality: String,
        @field:SerializedName("PRODUCT_PLUGIN_ID")
        val productPluginId: String,
        @field:SerializedName("MOVIE_STATUS")
        val status: String,
        @field:SerializedName("RECOMMENDATION")
        val recommendation: String,
        @field:SerializedName("TYPE_ID")
        val typeId: String,
        @field:SerializedName("IS_SEASON")
        val isSeason: String?,
        @field:SerializedName("SEASON_ID")
        val seasonId: String?,
        @field:SerializedName("TRAILER_PATH")
        val trailerPath: String? = "",
        @field:SerializedName("SEASON_NUMBER")
        val seasonNumber: String? = "",
        @field:SerializedName("MOVIE_CATEGORY_NAME")
        val movieCateName: String? = null
    ) : Parcelable {
        // Writes all 27 fields in constructor order, and createFromParcel reads them back by that
        // position, so inserting, removing or reordering a field here must be mirrored there.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(movieId)
            parcel.writeString(name)
            parcel.writeString(verPoster)
            parcel.writeString(horPoster)
            parcel.writeString(movieSingle)
            parcel.writeString(director)
            parcel.writeString(actor)
            parcel.writeString(country)
            parcel.writeString(year)
            parcel.writeString(desc)
            parcel.writeString(viewCount)
            parcel.writeString(favCount)
            parcel.writeString(rateCount)
            parcel.writeString(rateValue)
            parcel.writeString(moviePrice)
            parcel.writeString(serviceId)
            parcel.writeString(movieAge)
            parcel.writeString(quality)
            parcel.writeString(productPluginId)
            parcel.writeString(status)
            parcel.writeString(recommendation)
            parcel.writeString(typeId)
            parcel.writeString(isSeason)
            parcel.writeString(seasonId)
            parcel.writeString(trailerPath)
            parcel.writeString(seasonNumber)
            parcel.writeString(movieCateName)
        }

        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            /**
             * Each !! matches a non-null constructor parameter, so a Detail written with null in
             * such a field fails with NullPointerException when read; director, actor, country and
             * the last five fields are read without the assertion.
             */
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Lets the framework build typed arrays when a Detail array is unparcelled.
             */
            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declared outside the constructor, so it is not parcelled and takes no part in the data class
     * equals, hashCode or copy; every unparcelled instance starts unchecked.
     */
    var isChecked = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example layout with 2 partitions, null recommendations and empty seasons: the 27 Detail
     * strings, 2, both partitions, isFavorite, viewCount, lastWatched, then 0, then 1 and 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, 0)

        // The count written before the items tells the reader how many partition records to
        // consume.
        parcel.writeInt(partitionModelList.size)
        partitionModelList.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(isFavorite)
        parcel.writeInt(viewCount)

        parcel.writeInt(lastWatched)

        // Nullable lists are preceded by a presence flag (1 = present, 0 = null)
        if (recommendations != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommendations.size)
            recommendations.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (seasons != null) {
            parcel.writeInt(1)
            // seasons is a var, so Kotlin cannot smart-cast it after the null check and !! is
            // needed on each access.
            parcel.writeInt(seasons!!.size)
            seasons!!.forEach {
                // Each season writes its own Detail, partitions and nested seasons, so deep season
                // trees produce deep recursion.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }


    companion object CREATOR : Parcelable.Creator<MovieDetailModel> {
        /**
         * Kotlin evaluates constructor arguments left to right, which is what makes these reads
         * happen in the same order as writeToParcel wrote the values.
         */
        override fun createFromParcel(parcel: Parcel): MovieDetailModel {
            return MovieDetailModel(
                Detail.CREATOR.createFromParcel(parcel),
                mutableListOf<ContentPartitionModel>().apply {
                    // A stored count of 0 gives an empty list, not null.
                    repeat(parcel.readInt()) {
                        add(ContentPartitionModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) mutableListOf<ContentV2Model.Data>().apply {
                    repeat(parcel.readInt()) {
                        add(ContentV2Model.Data.CREATOR.createFromParcel(parcel))
                    }
                } else
                    null,
                if (parcel.readInt() != 0)
                    mutableListOf<MovieDetailModel>().apply {
                        repeat(parcel.readInt()) {
                            // Recursive read that matches the recursive write of each season.
                            add(MovieDetailModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                else
                    null
            )
        }

        /**
         * Lets the framework build typed arrays when a MovieDetailModel array is unparcelled.
         */
        override fun newArray(size: Int): Array<MovieDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
