package unnamed;

/**
 * A scope backed by the empty coroutine context.
 */
public final class DefaultCoroutineScope implements CoroutineScope {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
