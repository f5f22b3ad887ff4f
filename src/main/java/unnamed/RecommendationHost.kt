/*
 * One call replaces the content id, name, type, URL, partitions and list all together, so the
 * player moves to the next item in a single step.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import vn.brivinia.mytvb2c.model.ContentUrlModel

/**
 * Content player that plays through a list and swaps in the URL of the next item.
 */
interface RecommendationHost : PlayerContentListener {
    fun updateContentUrl(
        newContentId: String,
        newContentName: String,
        newTypeId: String,
        isPlayingTrailer: Boolean,
        newContentUrlModel: ContentUrlModel,
        newPartitions: ArrayList<ContentPartitionModel>,
        newContentList: List<ContentModel>,
        needAutoPlay: Boolean
    )
}
