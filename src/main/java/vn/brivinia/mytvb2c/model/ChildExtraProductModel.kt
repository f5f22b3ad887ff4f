/*
 * Parcelable data class for one package row and the account's status, filled by Gson through the
 * SerializedName keys; the property names differ from the keys, e.g. productName reads name.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One Galaxy Play package of fimplus/check-v2 with the account's status: 1 = can register,
 * 2 = registered (can cancel). The JSON keys are not in the sources; they follow the request keys
 * (promotion_id) and the style of ExtraProductModel.
 */
data class ChildExtraProductModel(
    @SerializedName("promotion_id") val promotionId: String = "",
    @SerializedName("name") val productName: String = "",
    @SerializedName("price") val productPrice: String = "",
    @SerializedName("status") val productStatus: Int = 0
) : Parcelable {
    /**
     * Reads three strings and then an int, in writeToParcel order; a null string becomes "" so the
     * non-null properties hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        parcel.writeInt(productStatus)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR provides the static Creator field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ChildExtraProductModel> {
        override fun createFromParcel(parcel: Parcel): ChildExtraProductModel = ChildExtraProductModel(parcel)

        override fun newArray(size: Int): Array<ChildExtraProductModel?> = arrayOfNulls(size)
    }
}
