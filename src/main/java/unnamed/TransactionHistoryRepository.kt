/*
 * A suspending source of one year's transaction history, returned wrapped in a Resource.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.TransactionHistoryNewModel
import vn.brivinia.mytvb2c.model.Resource

interface TransactionHistoryRepository {
    suspend fun getTransactionHistoryList(year: String): Resource<TransactionHistoryNewModel>
}
