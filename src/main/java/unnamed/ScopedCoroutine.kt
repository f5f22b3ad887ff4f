package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Coroutine that runs in the caller's scope and hands its result back to [uCont].
 */
internal open class ScopedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T> // unintercepted continuation
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Exposes the caller's frame for stack traces; null when uCont is not a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame

    /**
     * Adds no stack element of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun afterCompletion(state: Any?) {
        // Resume the caller through its dispatcher
        uCont.intercepted().resumeCancellableWith(state.recoverResult(uCont))
    }

    override fun afterResume(state: Any?) {
        // Resume the caller directly, without dispatching
        uCont.resumeWith(state.recoverResult(uCont))
    }
}
