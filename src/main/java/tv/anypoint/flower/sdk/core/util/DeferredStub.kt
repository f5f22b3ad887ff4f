/*
 * Wraps a coroutine Deferred, so callers await the value through a plain interface.
 */
package tv.anypoint.flower.sdk.core.util

import kotlinx.coroutines.Deferred

/** A value that is loaded in the background. */
interface DeferredStub<T> {
    suspend fun await(): T
}

class DeferredStubImpl<T>(private val deferred: Deferred<T>) : DeferredStub<T> {
    override suspend fun await(): T = deferred.await()
}
