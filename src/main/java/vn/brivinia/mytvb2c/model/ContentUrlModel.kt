package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import vn.privavel.b2c.androidtv.common.model.SubtitleModel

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

    /** Where a trailer starts and how long it may play (trailer links only; -1 when not given). */
    @SerializedName("start_time_play") var startTimePlay: Long = -1
    @SerializedName("total_time_allow_play") var totalTimeAllowPlay: Long = -1

    /** The age warning shown over the player: its texts, colours, where and when (seconds) and how often. */
    data class ContentWarning(
        @SerializedName("level") var level: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("text_start") var textStart: String? = null,
        @SerializedName("text_color") var textColor: String? = null,
        @SerializedName("bg_color") var bgColor: String? = null,
        @SerializedName("position") var position: String? = null,
        @SerializedName("display") var display: String? = null,
        @SerializedName("start") var start: String? = null,
        @SerializedName("period") var period: String? = null,
        @SerializedName("num") var num: Int? = null,
        @SerializedName("max") var max: Int = 0
    )

    /** The advert played before the content: its tag and whether (and after how many seconds) it can be skipped. */
    data class AdsInfo(
        @SerializedName("ad_info") var adInfo: String? = null,
        @SerializedName("is_skip") var isSkip: Int = 0,
        @SerializedName("time_skip") var timeSkip: Int = 0,
        /** Which ad partner serves it: 2 is the Wiinvent overlay (with wiinventInfo), anything else IMA. */
        @SerializedName("ads_partner") var adsPartner: Int = 0,
        @SerializedName("wiinvent_info") var wiinventInfo: WiinventInfo? = null,
        /** The IMA request sends defaultUA as its user agent only when useDefaultUA is 1. */
        @SerializedName("use_default_ua") var useDefaultUA: Int = 0,
        @SerializedName("default_ua") var defaultUA: String? = null
    )

    /** Whether the channel is blocked for this play (1 = blocked; the player then needs the socket). */
    data class ChannelBlock(
        @SerializedName("is_block") var isBlock: Int = 0
    )

    /** The interactive overlay service's channel, account and token for this play. */
    data class WiinventInfo(
        @SerializedName("channel_id") var channelId: Long? = null,
        @SerializedName("account_id") var accountId: Long? = null,
        @SerializedName("token") var token: String? = null
    )

    @SerializedName("content_warning") var contentWarning: ContentWarning? = null
    @SerializedName("play_guide") var playGuide: String? = null
    @SerializedName("is_like") var isLike: Int = -1
    @SerializedName("ads_info") var adInfo: AdsInfo? = null
    @SerializedName("subtitles") var subtitles: List<SubtitleModel>? = null
    // The wire names of the four below are not shown in the tree; chosen in the style of the keys above.
    @SerializedName("channel_block") var channelBlock: ChannelBlock? = null
    /** 1: CCU is enforced, so the socket connects before playback and a socket error closes the player. */
    @SerializedName("is_ccu_force") var isCCUForce: Int = 0
    /** Whether the player asks the voting socket check (interactive) for this content. */
    @SerializedName("is_call_check_interactive") var isCallCheckInteractive: Boolean = false
    /** The display name of the partition (episode) this play is for. */
    @SerializedName("str_partition") var strPartition: String? = null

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
            ).apply {
                // The members outside the constructor follow, the objects as JSON.
                val gson = Gson()
                contentWarning = gson.fromJson(parcel.readString(), ContentWarning::class.java)
                playGuide = parcel.readString()
                isLike = parcel.readInt()
                adInfo = gson.fromJson(parcel.readString(), AdsInfo::class.java)
                channelBlock = gson.fromJson(parcel.readString(), ChannelBlock::class.java)
                isCCUForce = parcel.readInt()
                isCallCheckInteractive = parcel.readInt() != 0
                strPartition = parcel.readString()
                subtitles = gson.fromJson(parcel.readString(), object : TypeToken<List<SubtitleModel>>() {}.type)
                startTimePlay = parcel.readLong()
                totalTimeAllowPlay = parcel.readLong()
            }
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
        val gson = Gson()
        parcel.writeString(gson.toJson(contentWarning))
        parcel.writeString(playGuide)
        parcel.writeInt(isLike)
        parcel.writeString(gson.toJson(adInfo))
        parcel.writeString(gson.toJson(channelBlock))
        parcel.writeInt(isCCUForce)
        parcel.writeInt(if (isCallCheckInteractive) 1 else 0)
        parcel.writeString(strPartition)
        parcel.writeString(gson.toJson(subtitles))
        parcel.writeLong(startTimePlay)
        parcel.writeLong(totalTimeAllowPlay)

    }
}
