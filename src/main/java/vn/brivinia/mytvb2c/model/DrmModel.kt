/*
 * Carries DRM licensing, session and ping settings that Gson fills from the keys in the
 * SerializedName annotations, and lets an instance pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must walk the properties in the same order. Any
 * property added to the constructor needs a matching write and read at the same position.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Keys in the SerializedName annotations name the serialized fields; vmwToken maps to the key "vmx_token", so
 * renaming a property leaves the serialized key unchanged.
 */
data class DrmModel(
    @field:SerializedName("license_server") val licenseServer: String,
    @field:SerializedName("custom_data") val customData: String,
    @field:SerializedName("url_example") val urlExample: String,
    @field:SerializedName("authen_token") val authenToken: String,
    @field:SerializedName("vmx_token") val vmwToken: String,
    @field:SerializedName("drm_type") val drmType: String,
    @field:SerializedName("renew_url") val renewUrl: String,
    @field:SerializedName("device_id") val deviceId: String,
    @field:SerializedName("drm_today_assetid") val drmTodayAssetId: String,
    @field:SerializedName("drm_today_session") val drmTodaySession: String,
    @field:SerializedName("drm_today_userid") val drmTodayUserId: String,
    @field:SerializedName("drm_provider") val drmProvider: String,
    @field:SerializedName("ping_server") val pingServer: String,
    @field:SerializedName("ping_timeout") val pingTimeOut: Int,
    @field:SerializedName("ping_operator_id") val pingOperatorId: Int,
    @field:SerializedName("drm_today_message") val drmTodayMessage: String,
    @field:SerializedName("drm_today_variantid") val variantId: String?,
    @field:SerializedName("drm_today_token") var drmTodayToken: String = "",
    @field:SerializedName("refresh_token") var refreshToken: String = "",
): DrmCommonModel(), Parcelable {

    /**
     * Writes every property in constructor order. createFromParcel reads positionally, so
     * reordering or skipping a write shifts each later value into the wrong property on the
     * reading side.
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
        // The two Int properties sit between strings, matching the two readInt calls at the same
        // slots in createFromParcel.
        parcel.writeInt(pingTimeOut)
        parcel.writeInt(pingOperatorId)
        parcel.writeString(drmTodayMessage)
        // variantId is the only nullable property. The reader therefore takes it without !!, so a
        // null written here comes back as null.
        parcel.writeString(variantId)
        // drmTodayToken and refreshToken are vars, so values assigned after construction are what
        // get written here.
        parcel.writeString(drmTodayToken)
        parcel.writeString(refreshToken)
    }

    /**
     * Returns 0 because no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild Parcelable objects, so the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<DrmModel> {
        override fun createFromParcel(parcel: Parcel): DrmModel {
            // Each !! throws NullPointerException if the parcel yields null for a non-null String,
            // for example when the writer used a different field order or count.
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
