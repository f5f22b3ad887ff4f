/*
 * Runs a suspendable recursive block as a loop on the current thread instead of nesting calls on
 * the stack. callRecursive records the next argument and the caller's continuation and returns
 * COROUTINE_SUSPENDED. runCallLoop then invokes the block with that value, giving the caller's
 * continuation as its completion, so a returned value resumes the caller directly. The instance
 * starts as its own continuation. When the outermost call completes, resumeWith clears the
 * continuation and the loop returns the stored result or throws its failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@PublishedApi
internal class CoroutineCallLoop(
    private var block: Function3<CoroutineCallLoop, Any?, Continuation<Any?>, Any?>,
    private var value: Any?
) : ContinuationImpl2(), Continuation<Any?> {

    private var continuation: Continuation<Any?>? = null
    private var result: Result<Any?> = UNDECIDED

    override val context: CoroutineContext get() = EmptyCoroutineContext

    init {
        continuation = this
    }

    override fun callRecursive(value: Any?, continuation: Continuation<Any?>): Any? {
        this.continuation = continuation
        this.value = value
        return COROUTINE_SUSPENDED.also {
            if (it === COROUTINE_SUSPENDED) {
                probeCoroutineSuspended(continuation)
            }
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }

    fun runCallLoop(): Any? {
        while (true) {
            val result = this.result
            val cont = this.continuation
            if (cont == null) {
                return result.getOrThrow()
            }
            if (result == UNDECIDED) {
                val r = try {
                    val f = block
                    val v = value
                    // Blocks that are not continuation-based are wrapped before being started
                    if (f !is BaseContinuationImpl) {
                        ContinuationWrapper.wrapWithContinuationImpl(f, this, v, cont)
                    } else {
                        f(this, v, cont)
                    }
                } catch (t: Throwable) {
                    // An exception from the block is handed to the waiting continuation as a
                    // failure instead of escaping the loop.
                    cont.resumeWith(Result.failure(t))
                    continue
                }
                if (r !== COROUTINE_SUSPENDED) {
                    cont.resumeWith(Result.success(r))
                }
            } else {
                // Reset before delivery, so the next iteration does not deliver the same result
                // again.
                this.result = UNDECIDED
                cont.resumeWith(result)
            }
        }
    }
}
