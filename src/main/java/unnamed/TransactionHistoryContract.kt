/*
 * A single request: load the history for one year, passed as a string.
 */
package unnamed

/**
 * Requests of TransactionHistoryFragment, answered through TransactionHistoryView.
 */
interface TransactionHistoryContract : BasePresenter {
    fun getData(year: String)
}
