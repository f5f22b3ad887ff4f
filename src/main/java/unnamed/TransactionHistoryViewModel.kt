/*
 * View model that exposes its two LiveData streams read-only to the screen, so only this class can
 * write them.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.brivinia.mytvb2c.data.models.TransactionList

/**
 * Holds the rows TransactionHistoryFragment shows; initList publishes a new list to the observer.
 */
class TransactionHistoryViewModel : ViewModel() {
    private val transactionHistoryList = MutableLiveData<List<TransactionList>>()
    /**
     * Nothing in this class sets it, so observers get no value from here.
     */
    private val popupNoData = MutableLiveData<Boolean>()

    fun getTransactionHistoryList(): LiveData<List<TransactionList>> = transactionHistoryList

    fun getPopupNoData(): LiveData<Boolean> = popupNoData

    fun initList(list: List<TransactionList>) {
        // Setting value must happen on the main thread; it replaces the whole list and notifies
        // active observers.
        transactionHistoryList.value = list
    }
}
