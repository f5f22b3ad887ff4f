package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ov1

/**
 * Keys in the ov1 annotations name the serialized fields; vmwToken maps to the key "vmx_token", so
 * renaming a property leaves the serialized key unchanged.
 */
data class DrmModel(
    @field:ov1("license_server") val licenseServer: String,
    @field:ov1("custom_data") val customData: String,
    @field:ov1("url_example") val urlExample: String,
    @field:ov1("authen_token") val authenToken: String,
    @field:ov1("vmx_token") val vmwToken: String,
    @field:ov1("drm_type") val drmType: String,
    @field:ov1("renew_url") val renewUrl: String,
    @field:ov1("device_id") val deviceId: String,
    @field:ov1("drm_today_assetid") val drmTodayAssetId: String,
    @field:ov1("drm_today_session") val drmTodaySession: String,
    @field:ov1("drm_today_userid") val drmTodayUserId: String,
    @field:ov1("drm_provider") val drmProvider: String,
    @field:ov1("ping_server") val pingServer: String,
    @field:ov1("ping_timeout") val pingTimeOut: Int,
    @field:ov1("ping_operator_id") val pingOperatorId: Int,
    @field:ov1("drm_today_message") val drmTodayMessage: String,
    @field:ov1("drm_today_variantid") val variantId: String?,
    @field:ov1("drm_today_token") var drmTodayToken: String = "",
    @field:ov1("refresh_token") var refreshToken: String = "",
): DrmCommonModel(), Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in the same
     * sequence, so adding, removing or reordering a property must change both places together or
     * later values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseServer)
        parcel.writeString(customData)
        parcel.writeString(urlExample)
        parcel.writeString(authenToken)
        parcel.writeString(vmwToken)
        parcel.writeString(drmType)
        parcel.writeString(renewUrl)
        parcel.writeString(deviceId)
        parcel.writeString(drmTodayAssetId)
        parcel.writeString(drmTodaySession)
        parcel.writeString(drmTodayUserId)
        parcel.writeString(drmProvider)
        parcel.writeString(pingServer)
        parcel.writeInt(pingTimeOut)
        parcel.writeInt(pingOperatorId)
        parcel.writeString(drmTodayMessage)
        // variantId is the only nullable string; it is read back without a non-null assertion, so
        // null survives the round trip.
        parcel.writeString(variantId)
        parcel.writeString(drmTodayToken)
        parcel.writeString(refreshToken)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrmModel> {
        override fun createFromParcel(parcel: Parcel): DrmModel {
            // Every string except variantId is asserted non-null on read, so a parcel carrying
            // null in any of those slots throws instead of building a model.
            return DrmModel(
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
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DrmModel?> {
            return arrayOfNulls(size)
        }
    }
}
