/*
 * Keeps one event loop per thread in a thread-local, so each thread sees only its own entry.
 * getEventLoop creates and stores a loop on first use in a thread, while currentOrNull only reads
 * and can return null. setEventLoop and resetEventLoop replace or clear the calling thread's
 * entry.
 */
package unnamed;

public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();
    public static final ThreadLocal<EventLoop> eventLoopThreadLocal = ThreadLocalModule.commonThreadLocal(new StringToken("ThreadLocalEventLoop"));

    public final EventLoop currentOrNull$kotlinx_coroutines_core() {
        return eventLoopThreadLocal.get();
    }

    public final void resetEventLoop$kotlinx_coroutines_core() {
        eventLoopThreadLocal.set(null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(EventLoop eventLoop) {
        eventLoopThreadLocal.set(eventLoop);
    }

    /**
     * Lazy path: on a thread with no loop yet, the created loop is stored before it is returned,
     * so later calls on that thread get the same loop.
     */
    public final EventLoop getEventLoop$kotlinx_coroutines_core() {
        ThreadLocal<EventLoop> threadLocal = eventLoopThreadLocal;
        EventLoop eventLoop$kotlinx_coroutines_core = threadLocal.get();
        if (eventLoop$kotlinx_coroutines_core == null) {
            EventLoop eventLoopCreateEventLoop = EventLoops.createEventLoop();
            threadLocal.set(eventLoopCreateEventLoop);
            return eventLoopCreateEventLoop;
        }
        return eventLoop$kotlinx_coroutines_core;
    }
}
