/*
 * Holds one shared HandlerDispatcher for the main looper, built on an asynchronous Handler made by
 * asHandler. If building it throws anything, mainHandler is null, so callers have to allow for
 * that.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainThreadHandler {
    companion object {
        @JvmField
        val mainHandler: HandlerDispatcher? = try {
            HandlerContext(asHandler(Looper.getMainLooper(), true))
        } catch (thr: Throwable) {
            null
        }

        @Volatile
        private var choreographer: Choreographer? = null

        // Builds an asynchronous Handler through reflection: Handler.createAsync from API 28,
        // the (Looper, Callback, boolean) constructor before that.
        @JvmStatic
        fun asHandler(looper: Looper, async: Boolean): Handler {
            if (async) {
                if (Build.VERSION.SDK_INT >= 28) {
                    return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
                }
                // Before API 28, the (Looper, Callback, boolean) constructor is looked up. If it
                // is absent, a plain Handler is returned, which is not asynchronous.
                val declaredConstructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // Passes a null Callback and true for the async flag.
                return declaredConstructor.newInstance(looper, null, true)
            }
            // An async value of false always yields an ordinary Handler for the given looper.
            return Handler(looper)
        }
    }
}
