/*
 * Holds one product record that Gson reads from JSON by the SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes the thirteen fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. The two
 * lists must therefore change together, or values land in the wrong fields.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default except buttonStatus and buttonName, so Kotlin callers must pass
 * those two. Only status_name and price are nullable.
 */
data class ProductModel(
    @SerializedName("product_id") var id: String = "",
    @SerializedName("product_name") var name: String = "",
    @SerializedName("product_code") var productCode: String = "",
    @SerializedName("product_type") var productType: String = "",
    @SerializedName("expiration_date") var expireDate: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("status_name") var status_name: String? = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("product_info") var productInfo: String = "",
    @SerializedName("registered") var registered: Int = 0,
    @SerializedName("product_price") var price: String? = "",
    @SerializedName("button_status") var buttonStatus: Int,
    @SerializedName("button_name") var buttonName: String,
) : Parcelable {
    /**
     * The int slots for status, registered and buttonStatus sit at positions 6, 10 and 12 among
     * the strings, because the reader takes values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(productCode)
        writeString(productType)
        writeString(expireDate)
        writeInt(status)
        writeString(status_name)
        writeString(description)
        writeString(productInfo)
        writeInt(registered)
        writeString(price)
        writeInt(buttonStatus)
        writeString(buttonName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        /**
         * Every string read except status_name and price is asserted non-null with !!, so a null
         * written in any other string slot throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): ProductModel = with(parcel) {
            ProductModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,

                )
        }

        /**
         * Returns an array of empty slots of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

}
