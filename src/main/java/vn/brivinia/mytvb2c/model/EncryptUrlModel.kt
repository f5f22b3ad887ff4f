package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EncryptUrlModel(
    @field:SerializedName("a") val a: String,
    @field:SerializedName("b") val b: String,
    @field:SerializedName("c") val c: String
): Parcelable {

    /**
     * The roles UrlCipher reads: "a" the Base64 encrypted key, "b" the key prefix, "c" the Base64
     * IV (taken in the order the fields are declared and UrlCipher uses them).
     */
    val encryptedData: String get() = a
    val keyPrefix: String get() = b
    val ivText: String get() = c

    /**
     * The three strings are written in declaration order and must be read back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(a)
        parcel.writeString(b)
        parcel.writeString(c)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncryptUrlModel> {
        override fun createFromParcel(parcel: Parcel): EncryptUrlModel {
            // A null string in any slot makes the non-null assertion throw.
            return EncryptUrlModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EncryptUrlModel?> {
            return arrayOfNulls(size)
        }
    }
}
