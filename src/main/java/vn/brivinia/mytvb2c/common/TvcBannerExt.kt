/*
 * Converts a TVC banner's data into the content and row models that other screens open, reading
 * everything from the banner's data link.
 */
package vn.brivinia.mytvb2c.common

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.data.models.VodRowModel
import vn.brivinia.mytvb2c.data.models.DataLink

/** The content a TVC banner plays (its data link's content). */
fun TvcBannerModel.Banner.Data.toContentModel(): ContentModel {
    // A missing data link is replaced by a new DataLink, so the conversion goes on with that
    // link's default values instead of failing on null.
    val link = dataLink ?: DataLink()
    return ContentModel(contentId = link.contentId.orEmpty(), typeId = link.typeId.orEmpty()).also {
        // typeProcess falls back to 0 when the link has none, while moduleId is copied as it is,
        // null included.
        it.typeProcess = link.typeProcess ?: 0
        it.moduleServiceId = link.moduleId
    }
}

/** The row a TVC banner opens as a list (its data link). */
fun TvcBannerModel.Banner.Data.toVodRowModel(): VodRowModel =
    VodRowModel.buildForLinkable(dataLink ?: DataLink(), cateNodeType.orEmpty())
