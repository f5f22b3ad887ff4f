/*
 * QR payload handed to the payment dialog as a Parcelable; both nullable strings are written and
 * read in the order bg, then imageQrCode, so the two methods must stay in step.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A VNPT Pay QR to show (PayQrDialogFragment): the background image URL and the QR image as
 * base64. "img_qrcode" is the key the other QR answers use (QrCodeDialog, PaymentQrCodeFragment);
 * "bg" is chosen in their style.
 */
data class VNPTPayQrModel(
    @SerializedName("bg") val bg: String? = null,
    @SerializedName("img_qrcode") val imageQrCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg)
        parcel.writeString(imageQrCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VNPTPayQrModel> {
        /**
         * Reads back in write order; a field written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = VNPTPayQrModel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<VNPTPayQrModel?> = arrayOfNulls(size)
    }
}
