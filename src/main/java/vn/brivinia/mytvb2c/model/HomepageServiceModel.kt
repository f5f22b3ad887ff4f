package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.bs3
import unnamed.ov1

data class HomepageServiceModel(
    @ov1("id") val id: String,
    @ov1("title") val title: String,
    @ov1("logo") val logo: String,
    @ov1("type_id") val typeId: String?,
    @ov1("cate_id") val cateId: String?,
    @ov1("cate_node_type") val cateNodeType: String?,
    @ov1("logo_cate") val logoCate: String?,
    @ov1("poster_layout") val posterLayout: Int,
    @ov1("module_recommend_status") val moduleRecommendStatus: Int,
    @ov1("module_recommend_logo") val moduleRecommendLogo: String,
    @ov1("module_recommend_sort_order") val moduleRecommendSortOrder: Int,
    @ov1("module_id") val moduleId: String,
    @ov1("type_cate") val typeCate: String,
    @ov1("api_url") val apiUrl: String,
    @ov1("template_id") val templateId: String,
    @ov1("param_api") val paramsApi: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomepageServiceModel> {
            override fun createFromParcel(source: Parcel) = HomepageServiceModel(source)
            override fun newArray(size: Int) = arrayOfNulls<HomepageServiceModel>(size)
        }

        /**
         * Builds a placeholder keyed only by id; text fields are empty, both ints are -1,
         * posterLayout is bs3.UNDEFINE and paramsApi stays null.
         */
        fun createSimple(id: String): HomepageServiceModel {
            return HomepageServiceModel(
                id,
                "",
                "",
                "",
                "",
                "",
                "",
                bs3.UNDEFINE.value,
                -1, "", -1, "", "", "", "", null
            )
        }

        /**
         * Same placeholder as the single-argument form, but with cateId set so the category can be
         * looked up.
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
                bs3.UNDEFINE.value,
                -1, "", -1, "", "", "", "", null
            )
        }
    }

    override fun describeContents() = 0

    /**
     * The field order here is the wire format the private constructor reads back.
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
    }

    /**
     * Reads must follow the exact order and types of writeToParcel; a swapped pair of strings
     * would land silently in the wrong fields.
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
    )
}
