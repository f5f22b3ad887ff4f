/*
 * Gson-mapped prize title whose fields are all nullable vars, so any field missing from the answer
 * stays null and every reader must null-check it.
 */
package vn.brivinia.mytvb2c.model.birthday

import com.google.gson.annotations.SerializedName

/**
 * A Galaxy title offered as a birthday prize (BirthdayGalaxyDialog, GalaxyAdapter).
 */
class BirthdayGalaxies {
    @SerializedName("content_id")
    var contentId: Int? = null

    @SerializedName("content_title")
    var contentTitle: String? = null

    @SerializedName("content_image_url")
    var contentImageUrl: String? = null

    @SerializedName("type_id")
    var typeId: Int? = null

    @SerializedName("type_content_process")
    var typeContentProcess: Int? = null
}
