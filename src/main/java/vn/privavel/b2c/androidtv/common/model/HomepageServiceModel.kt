/*
 * Holds one homepage entry as read from JSON and carries it between Android components as a
 * Parcelable. The JsonField names give the JSON key for each property, and code that builds an
 * instance passes all sixteen values to the constructor, whose init block copies them.
 * writeToParcel and the CREATOR's createFromParcel must handle the same fields in the same order,
 * because a Parcel stores no field names. equals, hashCode and toString all cover the same sixteen
 * properties.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Five of the strings may be null: typeId, cateId, cateNodeType, logoCate and paramsApi. The rest
 * must be non-null, and createFromParcel relies on that.
 */
class HomepageServiceModel(
    id: String,
    title: String,
    logo: String,
    typeId: String?,
    cateId: String?,
    cateNodeType: String?,
    logoCate: String?,
    posterLayout: Int,
    moduleRecommendStatus: Int,
    moduleRecommendLogo: String,
    moduleRecommendSortOrder: Int,
    moduleId: String,
    typeCate: String,
    apiUrl: String,
    templateId: String,
    paramsApi: String?
) : Parcelable {
    @JsonField("id")
    val id: String

    @JsonField("title")
    val title: String

    @JsonField("logo")
    val logo: String

    /**
     * JSON keys use snake_case while the properties use camelCase. Renaming a property keeps JSON
     * matching, but changing the quoted string breaks it.
     */
    @JsonField("type_id")
    val typeId: String?

    @JsonField("cate_id")
    val cateId: String?

    @JsonField("cate_node_type")
    val cateNodeType: String?

    @JsonField("logo_cate")
    val logoCate: String?

    @JsonField("poster_layout")
    val posterLayout: Int

    @JsonField("module_recommend_status")
    val moduleRecommendStatus: Int

    @JsonField("module_recommend_logo")
    val moduleRecommendLogo: String

    @JsonField("module_recommend_sort_order")
    val moduleRecommendSortOrder: Int

    @JsonField("module_id")
    val moduleId: String

    @JsonField("type_cate")
    val typeCate: String

    @JsonField("api_url")
    val apiUrl: String

    @JsonField("template_id")
    val templateId: String

    /**
     * The JSON key is param_api, singular, although the property is paramsApi.
     */
    @JsonField("param_api")
    val paramsApi: String?


    init {
        // The properties have no initializers, so each is assigned here exactly once. A new
        // property also needs a line in writeToParcel, createFromParcel, equals, hashCode and
        // toString.
        this.id = id
        this.title = title
        this.logo = logo
        this.typeId = typeId
        this.cateId = cateId
        this.cateNodeType = cateNodeType
        this.logoCate = logoCate
        this.posterLayout = posterLayout
        this.moduleRecommendStatus = moduleRecommendStatus
        this.moduleRecommendLogo = moduleRecommendLogo
        this.moduleRecommendSortOrder = moduleRecommendSortOrder
        this.moduleId = moduleId
        this.typeCate = typeCate
        this.apiUrl = apiUrl
        this.templateId = templateId
        this.paramsApi = paramsApi
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only strings and ints
     * are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven strings, two ints, one string, one int, then five strings. createFromParcel
     * reads them back in exactly this order, and any mismatch shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(logo)
        dest.writeString(typeId)
        dest.writeString(cateId)
        dest.writeString(cateNodeType)
        dest.writeString(logoCate)
        dest.writeInt(posterLayout)
        dest.writeInt(moduleRecommendStatus)
        dest.writeString(moduleRecommendLogo)
        dest.writeInt(moduleRecommendSortOrder)
        dest.writeString(moduleId)
        dest.writeString(typeCate)
        dest.writeString(apiUrl)
        dest.writeString(templateId)
        dest.writeString(paramsApi)
    }

    /**
     * Two models are equal only when all sixteen properties match. Strings compare by content
     * through ==, and a null matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageServiceModel) return false
        return id == other.id && title == other.title && logo == other.logo && typeId == other.typeId && cateId == other.cateId && cateNodeType == other.cateNodeType && logoCate == other.logoCate && posterLayout == other.posterLayout && moduleRecommendStatus == other.moduleRecommendStatus && moduleRecommendLogo == other.moduleRecommendLogo && moduleRecommendSortOrder == other.moduleRecommendSortOrder && moduleId == other.moduleId && typeCate == other.typeCate && apiUrl == other.apiUrl && templateId == other.templateId && paramsApi == other.paramsApi
    }

    /**
     * Combines the same properties in the same order as equals, so equal models hash alike. Each
     * step multiplies the running result by 31 and adds the next hash. With an id hash of 1 and a
     * title hash of 2, the result after two steps is 31 * 1 + 2 = 33. Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (typeId?.hashCode() ?: 0)
        result = 31 * result + (cateId?.hashCode() ?: 0)
        result = 31 * result + (cateNodeType?.hashCode() ?: 0)
        result = 31 * result + (logoCate?.hashCode() ?: 0)
        // Int properties are added as their own value rather than through hashCode.
        result = 31 * result + posterLayout
        result = 31 * result + moduleRecommendStatus
        result = 31 * result + (moduleRecommendLogo?.hashCode() ?: 0)
        result = 31 * result + moduleRecommendSortOrder
        result = 31 * result + (moduleId?.hashCode() ?: 0)
        result = 31 * result + (typeCate?.hashCode() ?: 0)
        result = 31 * result + (apiUrl?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (paramsApi?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomepageServiceModel(id=$id, title=$title, logo=$logo, typeId=$typeId, cateId=$cateId, cateNodeType=$cateNodeType, logoCate=$logoCate, posterLayout=$posterLayout, moduleRecommendStatus=$moduleRecommendStatus, moduleRecommendLogo=$moduleRecommendLogo, moduleRecommendSortOrder=$moduleRecommendSortOrder, moduleId=$moduleId, typeCate=$typeCate, apiUrl=$apiUrl, templateId=$templateId, paramsApi=$paramsApi)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name when it reads this class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomepageServiceModel> = object : Parcelable.Creator<HomepageServiceModel> {
            // The !! reads match the non-null constructor parameters. A null string in one of
            // those slots throws a NullPointerException.
            override fun createFromParcel(source: Parcel): HomepageServiceModel {
                return HomepageServiceModel(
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

            // Returns an array of nulls for the framework to fill when it unparcels an array or
            // list of models.
            override fun newArray(size: Int): Array<HomepageServiceModel?> {
                return arrayOfNulls(size)
            }
        }

    }

}
