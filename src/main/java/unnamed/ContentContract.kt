/*
 * Every request takes the content item it concerns, and likeContent also takes the LikeStatus to
 * apply.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Requests of a content detail screen, answered through ContentView.
 */
interface ContentContract : BasePresenter {
    fun getContentSeriesPartition(item: ContentModel)

    fun getDetail(item: ContentModel)

    fun getLastWatch(item: ContentModel)

    fun getRelatedList(item: ContentModel)

    fun likeContent(action: LikeStatus, item: ContentModel)
}
