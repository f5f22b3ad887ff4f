/*
 * Holds a titled category group with a logo and a list of category entries, filled from JSON
 * through Gson field names and passed between Android components as a Parcelable. The outer
 * writeToParcel writes the title, the logo and the entry count, then hands the same Parcel to each
 * entry's writeToParcel. CateModelCreator reads them back in that exact order through
 * Data.CREATOR. Each writer and its creator must keep the same field order, since a Parcel carries
 * no field names.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CateModel (
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val logo: String = "",
    @SerializedName("data")
    val data: List<Data> = ArrayList(),
) : Parcelable {

    /**
     * One category entry. cateCode and parentId are the only nullable fields and are read back
     * without a non-null assertion. Every other string is asserted non-null when read, which holds
     * because the writer only receives non-null values for those fields.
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

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cateId)
            dest.writeString(cateCode)
            dest.writeString(cateName)
            dest.writeString(typeId)
            dest.writeString(cateNodeType)
            dest.writeString(cateLink)
            dest.writeString(parentId)
            dest.writeString(logo)
            // posterLayout is the only int and is written ninth, so createFromParcel must read it
            // with readInt in that same slot or every later value shifts.
            dest.writeInt(posterLayout)
            dest.writeString(apiUrl)
            dest.writeString(paramsApi)
        }

        class CateDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data {
                return Data(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = CateDataCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(logo)
        // The count goes first so the creator knows how many entries follow. With two entries the
        // Parcel holds title, logo and 2, followed by eleven values for each entry.
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    class CateModelCreator : Parcelable.Creator<CateModel> {
        override fun createFromParcel(source: Parcel): CateModel {
            val title = source.readString()!!
            val logo = source.readString()!!
            var count = source.readInt()
            val data = ArrayList<Data>(count)
            while (count != 0) {
                data.add(Data.CREATOR.createFromParcel(source))
                count--
            }
            return CateModel(title, logo, data)
        }

        override fun newArray(size: Int): Array<CateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CateModel> = CateModelCreator()
    }

}
