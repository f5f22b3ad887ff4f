/*
 * Fetches one year's transaction history from the main API. It posts the year through the
 * inherited service.postV2 and lets safeApiResult read the answer into a Resource of
 * TransactionHistoryNewModel.
 */
package vn.brivinia.mytvb2c.network.impl

import com.google.gson.reflect.TypeToken
import unnamed.ApiClient
import unnamed.TransactionHistoryRepository
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.TransactionHistoryNewModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * The transaction history of one year on the main API. The path is not in the sources; it follows
 * the style of the other repositories' paths.
 */
class TransactionHistoryRepositoryImpl : ApiClient(), TransactionHistoryRepository {

    /**
     * Created once per repository and reused for every call, since the token carries no request
     * state.
     */
    private val modelType = object : TypeToken<TransactionHistoryNewModel>() {}

    override suspend fun getTransactionHistoryList(year: String): Resource<TransactionHistoryNewModel> {
        val param = RequestParam.build().apply {
            put("year", year)
        }
        return safeApiResult({ service.postV2(PATH_TRANSACTION_HISTORY, param) }, modelType, parameter = param)
    }

    companion object {
        private const val PATH_TRANSACTION_HISTORY = "account/transaction-history"
    }
}
