/*
 * Both calls suspend and yield a response holding a coming-soon list, wrapped in Result; toggling
 * takes a content id and a ComingSoonAction.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.ResponseModel

interface ComingSoonRepository : BaseService {
    /**
     * Result type comes through the continuation, so callers suspend on it.
     */
    suspend fun getListComingSoon(): Result<ResponseModel<List<ComingSoonDetailModel>>>

    suspend fun toggleComingSoon(contentId: String, comingSoonAction: ComingSoonAction): Result<ResponseModel<List<ComingSoonDetailModel>>>
}
