/*
 * Holds a channel's playback data, which Gson fills from JSON through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always be changed together. Each nullable nested object is preceded by a 1 or 0 flag, and each
 * list by its element count. Nested models are written through their own writeToParcel and rebuilt
 * through their own CREATOR.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model Channel Url
 */
data class ChannelUrlModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("node_addr")
    val nodeArr: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("e")
    val encryptUrlModel: EncryptUrlModel,
    @SerializedName("ad_info")
    val mAdUrl: String,
    @SerializedName("drm_info")
    var drmModel: DrmModel? = null,
    @SerializedName("link_to_cdn")
    var linkToCdn: String?,
    @SerializedName("favorite")
    val favorite: Int,
    @SerializedName("finger_print")
    var fingerPrint: FingerPrintModel? = null,
    @SerializedName("logo_config")
    val logoConfigs: List<LogoConfigModel>,
    @SerializedName("channel_copyright")
    val channelCopyrights: List<ChannelCopyright>,
    @SerializedName("is_check_ccu")
    val checkCCU: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_type")
    val productType: Int,
) : Parcelable {
    /**
     * Returning 0 flags no file descriptors among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs one for one with a read in createFromParcel, so a new field must go in
     * at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(nodeArr)
        parcel.writeString(thumbnailUrl)
        encryptUrlModel.writeToParcel(parcel, 0)
        parcel.writeString(mAdUrl)
        // Writes 1 and then the nested DRM data, or only a 0 when drmModel is null, so the reader
        // can tell from that int whether an object follows.
        drmModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(linkToCdn)
        parcel.writeInt(favorite)
        fingerPrint?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // The count goes first so the reader knows how many records follow; for example, two logo
        // configs write 2 and then two nested records.
        parcel.writeInt(logoConfigs.size)
        logoConfigs.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(channelCopyrights.size)
        channelCopyrights.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(checkCCU)
        parcel.writeInt(productId)
        parcel.writeInt(productType)
    }
    companion object CREATOR : Parcelable.Creator<ChannelUrlModel> {
        /**
         * Reads each value in exactly the order that writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): ChannelUrlModel {
            val url = parcel.readString()
            val nodeArr = parcel.readString()
            val thumbnailUrl = parcel.readString()
            val encryptUrlModel = EncryptUrlModel.CREATOR.createFromParcel(parcel)
            val mAdUrl = parcel.readString()
            // Any nonzero flag means a DrmModel follows; a 0 gives null and reads nothing more for
            // this field.
            val drmInfo = if (parcel.readInt() != 0) DrmModel.CREATOR.createFromParcel(parcel) else null
            val linkToCdn = parcel.readString()
            val favorite = parcel.readInt()
            val fingerPrint = if (parcel.readInt() != 0) FingerPrintModel.CREATOR.createFromParcel(parcel) else null
            var logoConfigCount = parcel.readInt()
            val logoConfig = ArrayList<LogoConfigModel>(logoConfigCount)
            // Counts down to zero, so a count of 0 skips the loop and leaves an empty list.
            while (logoConfigCount != 0) {
                logoConfig.add(LogoConfigModel.CREATOR.createFromParcel(parcel))
                logoConfigCount--
            }
            var channelCopyrightCount = parcel.readInt()
            val channelCopyrights = ArrayList<ChannelCopyright>(channelCopyrightCount)
            while (channelCopyrightCount != 0) {
                channelCopyrights.add(ChannelCopyright.CREATOR.createFromParcel(parcel))
                channelCopyrightCount--
            }
            val checkCCU = parcel.readInt()
            val productId = parcel.readInt()
            val productType = parcel.readInt()
            // url, nodeArr and mAdUrl are non-null in the constructor, so a null read for any of
            // them throws NullPointerException at the !! here.
            return ChannelUrlModel(
                url = url!!,
                nodeArr = nodeArr!!,
                thumbnailUrl = thumbnailUrl,
                encryptUrlModel = encryptUrlModel,
                mAdUrl = mAdUrl!!,
                drmModel = drmInfo,
                linkToCdn = linkToCdn,
                favorite = favorite,
                fingerPrint = fingerPrint,
                logoConfigs = logoConfig,
                channelCopyrights = channelCopyrights,
                checkCCU = checkCCU,
                productId = productId,
                productType = productType
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChannelUrlModel?> {
            return arrayOfNulls(size)
        }

    }
}
