/*
 * Supplies a lazy initializer that creates a Handler bound to the main thread's Looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        val instance = MainHandlerFactory()
    }
}
