/*
 * Gives each ViewModel one lazily created coroutine scope, stored under a fixed tag key and reused
 * on later reads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public val ViewModel.viewModelScope: CoroutineScope
    get() {
        val scope: Any? = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        if (scope != null) {
            return scope as CoroutineScope
        }
        return setTagIfAbsent(
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
