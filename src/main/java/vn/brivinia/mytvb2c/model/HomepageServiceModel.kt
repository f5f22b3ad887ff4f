/*
 * Describes one homepage service, read by Gson from JSON through each field's SerializedName key
 * and passed between Android components as a Parcelable. The sixteen constructor fields make up
 * the data class identity. The nine body properties are set after construction. writeToParcel and
 * the private Parcel constructor must keep the same field order. createSimple builds placeholders
 * keyed by id.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SectionType
import com.google.gson.annotations.SerializedName

data class HomepageServiceModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("cate_id") val cateId: String?,
    @SerializedName("cate_node_type") val cateNodeType: String?,
    @SerializedName("logo_cate") val logoCate: String?,
    @SerializedName("poster_layout") val posterLayout: Int,
    @SerializedName("module_recommend_status") val moduleRecommendStatus: Int,
    @SerializedName("module_recommend_logo") val moduleRecommendLogo: String,
    @SerializedName("module_recommend_sort_order") val moduleRecommendSortOrder: Int,
    @SerializedName("module_id") val moduleId: String,
    @SerializedName("type_cate") val typeCate: String,
    @SerializedName("api_url") val apiUrl: String,
    @SerializedName("template_id") val templateId: String,
    @SerializedName("param_api") val paramsApi: String?
) : Parcelable {

    /**
     * These properties sit in the class body, so they play no part in the generated equals,
     * hashCode, copy or toString; two models that differ only here compare equal.
     */
    @SerializedName("module_service_id") var moduleServiceId: String? = null
    @SerializedName("service_code") var serviceCode: String? = null
    @SerializedName("keyword") var keyword: String? = null
    @SerializedName("message_otp") var messageOTP: String? = null
    @SerializedName("logo_small_inactive") var logoSmallInActive: String? = null
    @SerializedName("logo_small_active") var logoSmallActive: String? = null
    @SerializedName("logo_small_focus") var logoSmallFocus: String? = null
    @SerializedName("logo_tv_v2") var logoTvV2: String? = null

    /** The VOD service's submenu rows; not carried through a Parcel. */
    @SerializedName("menu_child") var menuChild: List<vn.brivinia.mytvb2c.data.models.VodRowModel>? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomepageServiceModel> {
            // Delegates to the private Parcel constructor, which reads the fields back in the
            // exact order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) = HomepageServiceModel(source)
            override fun newArray(size: Int) = arrayOfNulls<HomepageServiceModel>(size)
        }

        /**
         * Builds a placeholder keyed only by id; text fields are empty, both ints are -1,
         * posterLayout is SectionType.UNDEFINE and paramsApi stays null.
         */
        fun createSimple(id: String): HomepageServiceModel {
            // The also block copies the id into moduleServiceId, so createSimple("12") gives id
            // "12" and moduleServiceId "12", with no other text filled in.
            return HomepageServiceModel(
                id,
                "",
                "",
                "",
                "",
                "",
                "",
                SectionType.UNDEFINE.value,
                -1, "", -1, "", "", "", "", null
            ).also { it.moduleServiceId = id }
        }

        /**
         * Works like the one-argument version, except that the fifth argument, cateId, takes the
         * given value instead of an empty string.
         */
        fun createSimple(id: String, cateId: String): HomepageServiceModel {
            return HomepageServiceModel(
                id,
                "",
                "",
                "",
                cateId,
                "",
                "",
                SectionType.UNDEFINE.value,
                -1, "", -1, "", "", "", "", null
            ).also { it.moduleServiceId = id }
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the sixteen constructor fields in declaration order, then the eight nullable body
     * strings. The private constructor reads them in this same sequence, so adding or moving a
     * field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(logo)
        writeString(typeId)
        writeString(cateId)
        writeString(cateNodeType)
        writeString(logoCate)
        writeInt(posterLayout)
        writeInt(moduleRecommendStatus)
        writeString(moduleRecommendLogo)
        writeInt(moduleRecommendSortOrder)
        writeString(moduleId)
        writeString(typeCate)
        writeString(apiUrl)
        writeString(templateId)
        writeString(paramsApi)
        writeString(moduleServiceId)
        writeString(serviceCode)
        writeString(keyword)
        writeString(messageOTP)
        writeString(logoSmallInActive)
        writeString(logoSmallActive)
        writeString(logoSmallFocus)
        writeString(logoTvV2)
    }

    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next parcel value in
     * write order. Each !! read throws NullPointerException if a null string sits in a slot for a
     * non-null field.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()
    ) {
        // Body properties can be assigned only after the primary constructor has run, so these
        // eight reads follow the sixteen above and match the end of writeToParcel; menuChild keeps
        // its null default.
        moduleServiceId = source.readString()
        serviceCode = source.readString()
        keyword = source.readString()
        messageOTP = source.readString()
        logoSmallInActive = source.readString()
        logoSmallActive = source.readString()
        logoSmallFocus = source.readString()
        logoTvV2 = source.readString()
    }
}
