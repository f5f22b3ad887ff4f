/*
 * One callback per load, carrying the year as a number, a message and a model that may be null.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.TransactionHistoryNewModel

/**
 * Callbacks of TransactionHistoryFragment, fed by TransactionHistoryPresenter.
 */
interface TransactionHistoryView : ApiCallback {
    fun onData(year: Int, message: String, data: TransactionHistoryNewModel?)
}
