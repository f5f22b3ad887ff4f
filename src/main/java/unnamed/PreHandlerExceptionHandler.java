/*
 * Coroutine exception handler that, on Android API levels 26 and 27, forwards the exception to the
 * thread pre-handler obtained by reflection; on other levels it does nothing. The reflective
 * Method is looked up once and cached in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * A sentinel: it holds this until the lookup runs, then the Method or null. It is volatile so
     * other threads see the cached result.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        Method preHandlerMethod;
        int i = Build.VERSION.SDK_INT;
        // The check is 26 <= SDK_INT < 28, so API 28 and later skip the reflective call.
        if (26 <= i && i < 28 && (preHandlerMethod = getPreHandlerMethod()) != null) {
            Object invoke;
            try {
                invoke = preHandlerMethod.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Failures from the reflective invoke are wrapped unchecked and propagate to the
                // caller.
                throw new RuntimeException(e);
            }
            // A null return, or one that is not an UncaughtExceptionHandler, is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // Looks up Thread.getUncaughtExceptionPreHandler once and caches the result (null if unusable).
    public final Method getPreHandlerMethod() {
        Object obj = this._preHandler;
        if (obj != this) {
            return (Method) obj;
        }
        try {
            boolean z = false;
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            int modifiers = declaredMethod.getModifiers();
            // Only a public static method is kept, because it is invoked with a null receiver.
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                z = true;
            }
            if (!z) {
                declaredMethod = null;
            }
            this._preHandler = declaredMethod;
            return declaredMethod;
        } catch (Throwable unused) {
            this._preHandler = null;
            return null;
        }
    }
}
