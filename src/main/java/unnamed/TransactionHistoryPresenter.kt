/*
 * Loads the transaction history for one year through the repository via callAPI and forwards the
 * result to the view.
 */
package unnamed

import vn.brivinia.mytvb2c.network.impl.TransactionHistoryRepositoryImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TransactionHistoryPresenter(
    override val view: TransactionHistoryView,
    private val repository: TransactionHistoryRepository = TransactionHistoryRepositoryImpl(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<TransactionHistoryView>(view, uiContext), TransactionHistoryContract {

    /**
     * Only a non-null error reaches the view, along with a retry lambda that calls getData again
     * with the same year.
     */
    override fun getData(year: String): Unit = callAPI({
        repository.getTransactionHistoryList(year)
    }, LoadingType.ProgressBar, onSuccess = { code, message, data ->
        view.onData(code, message, data)
    }, onError = { e ->
        e?.let { th ->
            view.onErrorWithThrowable(th) { getData(year) }
        }
    })
}
