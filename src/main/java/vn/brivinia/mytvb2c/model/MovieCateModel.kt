/*
 * Holds a titled group of category entries, mapped from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle values in the same order: title, logo, the entry count, then each entry. Each entry
 * is written and rebuilt by Data, through its own CREATOR.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieCateModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val logo: String = "",
    @SerializedName("data")
    val data: List<Data> = mutableListOf()
) : Parcelable {

    /**
     * Reads values back in the order writeToParcel wrote them. If title or logo comes back null,
     * the !! assertion throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // the list is stored as its size followed by each item
        parcel.readInt().let { size ->
            ArrayList<Data>(size).apply {
                // All entries share one Parcel read position, so each entry must finish reading
                // its eleven values before the next one starts. With a size of 2, entry one is
                // rebuilt completely before entry two.
                repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(logo)
        // An empty list writes only 0, which reads back as an empty ArrayList.
        parcel.writeInt(data.size)
        for (item in data) {
            // Data's writeToParcel ignores its flags argument, so passing 0 changes nothing.
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * cateCode and parentId are the only nullable fields. They are also the only ones read back
     * without a !! assertion.
     */
    data class Data(
        @SerializedName("CATE_ID")
        val cateId: String,
        @SerializedName("CATE_CODE")
        val cateCode: String?,
        @SerializedName("CATE_NAME")
        val cateName: String,
        @SerializedName("TYPE_ID")
        val typeId: String,
        @SerializedName("CATE_NODE_TYPE")
        val cateNodeType: String,
        @SerializedName("CATE_LINK")
        val cateLink: String,
        @SerializedName("PARENT_ID")
        val parentId: String?,
        @SerializedName("CATE_LOGO_SMALL")
        val logo: String,
        @SerializedName("POSTER_LAYOUT")
        val posterLayout: Int,
        @SerializedName("API_URL")
        val apiUrl: String,
        @SerializedName("PARAMS")
        val paramsApi: String
    ) : Parcelable {

        /**
         * Reads fields in declaration order to match writeToParcel. posterLayout is the one Int
         * and takes the ninth slot. Reordering a write without reordering its read shifts every
         * later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cateId)
            parcel.writeString(cateCode)
            parcel.writeString(cateName)
            parcel.writeString(typeId)
            parcel.writeString(cateNodeType)
            parcel.writeString(cateLink)
            parcel.writeString(parentId)
            parcel.writeString(logo)
            parcel.writeInt(posterLayout)
            parcel.writeString(apiUrl)
            parcel.writeString(paramsApi)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor calls this creator directly for each list entry.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MovieCateModel> {
        override fun createFromParcel(parcel: Parcel): MovieCateModel {
            return MovieCateModel(parcel)
        }

        override fun newArray(size: Int): Array<MovieCateModel?> {
            return arrayOfNulls(size)
        }
    }
}
