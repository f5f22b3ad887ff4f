/*
 * Runs a suspending block on the IO dispatcher in GlobalScope and returns no handle to it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

object BackgroundExecutor {
    fun exec(func: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) { func() }
    }
}
