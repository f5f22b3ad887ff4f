package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BackgroundExecutor {
    /**
     * Each call starts an independent coroutine on the IO dispatcher; the caller gets no handle to
     * wait for or cancel it.
     */
    fun exec(func: suspend () -> Unit) {
        DefaultCoroutineScope.launch(Dispatchers.IO) { func() }
    }
}
