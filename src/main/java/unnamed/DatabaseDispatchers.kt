/*
 * Gives each RoomDatabase one query dispatcher and one transaction dispatcher. Each is made once
 * from its executor and kept in backingFieldMap under a fixed key, so later reads get the same
 * dispatcher back.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

val RoomDatabase.queryDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

val RoomDatabase.transactionDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
