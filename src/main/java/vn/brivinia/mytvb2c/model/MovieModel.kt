/*
 * Holds one movie record decoded from JSON, with Gson binding each property to an upper-case key
 * such as MOVIE_ID, and lets it be passed between Android components as a Parcelable. Sending
 * writes the 25 properties into a Parcel in declaration order through writeToParcel. Receiving
 * goes through CREATOR to the Parcel constructor, which reads them back in exactly that order. The
 * two sides share only the Parcel's read position, so adding, removing or reordering a property
 * means changing both sequences together.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MovieModel(
    @SerializedName("MOVIE_ID")
    val id: String,
    @SerializedName("MOVIE_NAME")
    val name: String,
    @SerializedName("MOVIE_VER_POSTER")
    val verPoster: String,
    @SerializedName("MOVIE_HOR_POSTER")
    val horPoster: String,
    @SerializedName("MOVIE_SINGLE")
    val single: Byte = 0,
    @SerializedName("MOVIE_DIRECTOR")
    val director: String,
    @SerializedName("MOVIE_COMPANY")
    val company: String,
    @SerializedName("MOVIE_ACTOR")
    val actor: String,
    @SerializedName("MOVIE_COUNTRY")
    val country: String,
    @SerializedName("MOVIE_PUBLISH_YEAR")
    val year: String,
    @SerializedName("MOVIE_DESC")
    val desc: String,
    @SerializedName("MOVIE_HOT")
    val movieHot: Int = 0,
    @SerializedName("VIEW_COUNT")
    @Expose
    val viewCount: String,
    @SerializedName("FAV_COUNT")
    @Expose
    val favCount: String,
    @SerializedName("RATE_COUNT")
    @Expose
    val rateCount: String,
    @SerializedName("RATE_VALUE")
    @Expose
    val rateValue: String,
    @SerializedName("MOVIE_PRICE")
    @Expose
    val moviePrice: String,
    @SerializedName("SERVICE_ID")
    val serviceId: String,
    @SerializedName("MOVIE_QUALITY")
    val quality: String,
    @SerializedName("PRODUCT_PLUGIN_ID")
    val productPluginId: String,
    @SerializedName("MOVIE_STATUS")
    val status: String,
    @SerializedName("RECOMMENDATION")
    val recommendation: String,
    @SerializedName("TYPE_ID")
    val typeId: String,
    @SerializedName("IS_SEASON")
    val isSeason: Int,
    @SerializedName("SEASON_ID")
    val seasonId: String,
) : Parcelable {
    // Rebuilds a movie by reading values by position, so the order must match writeToParcel.
    // Strings are forced non-null with !!, so a null string in any slot makes this throw instead
    // of producing a model. single is read as a byte and movieHot and isSeason as ints, and a type
    // mismatch here would shift every later read.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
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
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    // Writes in the primary constructor's property order; for example the 5th value is the byte
    // single and the 12th is the int movieHot, the same slots the Parcel constructor reads them
    // from.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(verPoster)
        parcel.writeString(horPoster)
        parcel.writeByte(single)
        parcel.writeString(director)
        parcel.writeString(company)
        parcel.writeString(actor)
        parcel.writeString(country)
        parcel.writeString(year)
        parcel.writeString(desc)
        parcel.writeInt(movieHot)
        parcel.writeString(viewCount)
        parcel.writeString(favCount)
        parcel.writeString(rateCount)
        parcel.writeString(rateValue)
        parcel.writeString(moviePrice)
        parcel.writeString(serviceId)
        parcel.writeString(quality)
        parcel.writeString(productPluginId)
        parcel.writeString(status)
        parcel.writeString(recommendation)
        parcel.writeString(typeId)
        parcel.writeInt(isSeason)
        parcel.writeString(seasonId)
    }

    // 0 means no file descriptors are flattened into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieModel> {
        override fun createFromParcel(parcel: Parcel): MovieModel {
            return MovieModel(parcel)
        }

        override fun newArray(size: Int): Array<MovieModel?> {
            return arrayOfNulls(size)
        }
    }
}
