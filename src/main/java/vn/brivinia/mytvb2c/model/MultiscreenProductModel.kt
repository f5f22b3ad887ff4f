/*
 * Carries a multi-screen package through an Intent as a Parcelable. writeToParcel writes the four
 * strings in constructor order, and CREATOR reads them back in the same order, turning any null
 * into an empty string.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A multi-screen package of the "product_list" handed to MultiScreenRegisterProductActivity. The
 * tree reads no field by name; these follow ProductModel's keys.
 */
data class MultiscreenProductModel(
    @SerializedName("product_id") var id: String = "",
    @SerializedName("product_name") var name: String = "",
    @SerializedName("product_price") var price: String = "",
    @SerializedName("description") var description: String = ""
) : Parcelable {
    /**
     * with(parcel) runs the writes on the parcel; their order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(price)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultiscreenProductModel> {
        /**
         * Arguments are evaluated left to right, so the four reads map to id, name, price and
         * description in turn.
         */
        override fun createFromParcel(parcel: Parcel): MultiscreenProductModel = MultiscreenProductModel(
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<MultiscreenProductModel?> = arrayOfNulls(size)
    }
}
