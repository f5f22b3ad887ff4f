package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Sources that can be fused with a context, a buffer capacity and a mode into a new Source.
 */
public interface Fusible<out T : Any> : Source<T> {

    /**
     * Fuses this stream with the given context, buffer capacity and mode.
     *
     * @param context the CoroutineContext for processing elements.
     * @param capacity controls the internal buffer size.
     * @param mode the fuse mode. Default mode: SourceFuseMode.SUSPEND.
     *
     * @return the fused stream.
     */
    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        mode: SourceFuseMode = SourceFuseMode.SUSPEND,
    ): Source<T>
}
