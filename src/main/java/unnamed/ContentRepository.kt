/*
 * Declares the suspending calls of a content detail screen. Each takes the ContentModel on show
 * and wraps its ResponseModel in a Kotlin Result, so callers read success or failure from that
 * value.
 */
package unnamed

import com.google.gson.JsonElement
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * The data of a content detail screen (ContentPresenter): its detail, its partitions, its last
 * watched partition, its related list and the like action.
 */
interface ContentRepository {
    /**
     * Like every member here, this can be called only from a coroutine or another suspend
     * function.
     */
    suspend fun getContentSeriesPartition(item: ContentModel): Result<ResponseModel<ContentDetailModel>>

    suspend fun getDetail(item: ContentModel): Result<ResponseModel<ContentDetailModel>>

    suspend fun getLastWatch(item: ContentModel): Result<ResponseModel<LastWatchData>>

    suspend fun getRelatedList(item: ContentModel): Result<ResponseModel<ContentRelatedModel>>

    suspend fun likeContent(action: LikeStatus, item: ContentModel): Result<ResponseModel<JsonElement>>
}
