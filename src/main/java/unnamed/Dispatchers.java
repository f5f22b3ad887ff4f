/*
 * Holds the coroutine dispatchers. Default, unconfined and IO are fixed singletons read once when
 * the class loads, while getMain reads MainDispatcherLoader.dispatcher on every call.
 */
package unnamed;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
    public static final CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher unconfinedDispatcher = Unconfined.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher = DefaultIoScheduler.INSTANCE;

    public static final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    public static final CoroutineDispatcher getIO() {
        return ioDispatcher;
    }

    public static final MainCoroutineDispatcher getMain() {
        return MainDispatcherLoader.dispatcher;
    }

    public static final CoroutineDispatcher getUnconfined() {
        return unconfinedDispatcher;
    }
}
