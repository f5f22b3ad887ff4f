/*
 * Holds a deferred coroutine result by building on AbstractCoroutine, passing the context, a fixed
 * true flag and the caller's active flag to the base. await and getCompleted both delegate to
 * base-class internals, so the class adds no state.
 */
package unnamed;

public class DeferredCoroutine extends AbstractCoroutine implements Deferred {

    public DeferredCoroutine(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    public static Object await$suspendImpl(DeferredCoroutine deferred, Continuation continuation) {
        Object result = deferred.awaitInternal(continuation);
        // The suspension marker is fetched but not compared, so whatever awaitInternal returns,
        // value or marker, goes back unchanged.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        return result;
    }

    @Override
    public Object await(Continuation<Object> continuation) {
        return await$suspendImpl(this, continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
