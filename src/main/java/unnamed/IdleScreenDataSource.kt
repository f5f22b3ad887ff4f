package unnamed

import vn.brivinia.mytvb2c.model.IdleScreenModel
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Source of the idle screen list, fetched through a suspending call.
 */
interface IdleScreenDataSource : BaseService {
    /**
     * The answer's result code and message with the carousel list.
     */
    suspend fun getIdleScreenList(): Result<ResponseModel<ArrayList<IdleScreenModel>>>
}
