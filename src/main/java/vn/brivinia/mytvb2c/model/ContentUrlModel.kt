package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentUrlModel(
    @SerializedName("url") val url:String,
    @SerializedName("error_id") val errorId:Int = 0,
    @SerializedName("thumbnailUrl") val thumbUrl:String?,
    @SerializedName("is_favorite") val favourite:String?,
    @SerializedName("favorite") val favChannel:String?,
    @SerializedName("breakpoint") val breakPoint:Int = 0,
    @SerializedName("product_plugin_id") val productPluginId:String? = "",
    @SerializedName("provider_id") val providerId:String? = "",
    @SerializedName("drm_info") var drmModel:DrmModel? = null,
    @SerializedName("e") val encrypt:EncryptUrlModel,
    @SerializedName("ad_info") val adUrl:String,
    @SerializedName("logo_config") var logoConfigs:List<LogoConfigModel>?,
    @SerializedName("link_to_cdn") val linkToCdn:String?,
    @SerializedName("finger_print") var fingerPrint:FingerPrintModel? = null,
    @SerializedName("is_check_ccu") val checkCCU:Int,
    @SerializedName("product_id") val productId:Int,
    @SerializedName("product_type") val productType:Int,
    @SerializedName("ccu")val objCCU:HashMap<String,String>? = null
):Parcelable{

    companion object CREATOR : Parcelable.Creator<ContentUrlModel> {
        override fun createFromParcel(parcel: Parcel): ContentUrlModel {
            return ContentUrlModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) DrmModel.CREATOR.createFromParcel(parcel) else null,
                EncryptUrlModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if(parcel.readInt() != 0){
                    // A size of zero yields an empty list, which is distinct from null because a
                    // flag of 0 marks null.
                    val size = parcel.readInt()
                    val dest:ArrayList<LogoConfigModel> = ArrayList(size)
                    var i = size
                    while (i != 0) {
                        dest.add(LogoConfigModel.CREATOR.createFromParcel(parcel))
                        i--
                    }
                    dest
                }else null,
                parcel.readString(),
                if(parcel.readInt() != 0) FingerPrintModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() != 0){
                    val size = parcel.readInt()
                    val dest:HashMap<String,String> = HashMap(size)
                    var i = size
                    while (i != 0) {
                        // Keys and values are both read back with !!, so a map written with a null
                        // key or value cannot be restored from the parcel.
                        dest.put(parcel.readString()!!,parcel.readString()!!)
                        i--
                    }
                    dest
                }else null
            )
        }

        override fun newArray(size: Int): Array<ContentUrlModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel field for field, including
     * the presence flags and size prefixes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(errorId)
        parcel.writeString(thumbUrl)
        parcel.writeString(favourite)
        parcel.writeString(favChannel)
        parcel.writeInt(breakPoint)
        parcel.writeString(productPluginId)
        parcel.writeString(providerId)
        // Each nullable object is preceded by an int flag, 1 for present and 0 for null, which
        // createFromParcel checks before reading the object itself.
        if(drmModel != null){
            parcel.writeInt(1)
            drmModel!!.writeToParcel(parcel,0)
        }else parcel.writeInt(0)

        // The encrypt object is written with no flag because it is non-null, so createFromParcel
        // always reads it unconditionally.
        encrypt.writeToParcel(parcel, 0)
        parcel.writeString(adUrl)
        if(logoConfigs != null){
            parcel.writeInt(1)
            val size: Int = logoConfigs!!.size
            parcel.writeInt(size)
            for (logoConfig in logoConfigs!!) {
                logoConfig.writeToParcel(parcel,0)
            }
        }else parcel.writeInt(0)

        parcel.writeString(linkToCdn)
        if(fingerPrint != null){
            parcel.writeInt(1)
            fingerPrint!!.writeToParcel(parcel,0)
        }else parcel.writeInt(0)

        parcel.writeInt(checkCCU)
        parcel.writeInt(productId)
        parcel.writeInt(productType)
        if(objCCU != null){
            parcel.writeInt(1)
            val size: Int = objCCU.size
            parcel.writeInt(size)
            for ((key, value) in objCCU) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }else parcel.writeInt(0)

    }
}
