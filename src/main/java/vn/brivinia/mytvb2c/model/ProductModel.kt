package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ov1

data class ProductModel(
    @ov1("product_id") var id: String = "",
    @ov1("product_name") var name: String = "",
    @ov1("product_code") var productCode: String = "",
    @ov1("product_type") var productType: String = "",
    @ov1("expiration_date") var expireDate: String = "",
    @ov1("status") var status: Int = 0,
    @ov1("status_name") var status_name: String? = "",
    @ov1("description") var description: String = "",
    @ov1("product_info") var productInfo: String = "",
    @ov1("registered") var registered: Int = 0,
    @ov1("product_price") var price: String? = "",
    @ov1("button_status") var buttonStatus: Int,
    @ov1("button_name") var buttonName: String,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel field for field. Reordering,
     * adding or removing a write without the matching read shifts every later value.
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
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        /**
         * Reads run in constructor-parameter order. Only status_name and price are read as
         * nullable; a null in any other string field throws at the !! here.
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

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }

}
