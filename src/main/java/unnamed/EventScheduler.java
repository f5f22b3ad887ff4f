/*
 * Schedules events asynchronously: schedule only posts work to the executor. On that thread the
 * event's backend is looked up by name and allowed to decorate the event. The event is then stored
 * and its context handed to the task scheduler inside one critical section. The callback gets null
 * on success, or the exception when the backend is missing or any step throws.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements Scheduler {
    /**
     * Named after EventRuntime rather than this class, so warnings appear under that logger.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendLookup backendRegistry;
    public final TransactionRunner criticalSectionRunner;
    public final ContextStore eventStore;
    public final TaskScheduler workScheduler;

    public EventScheduler(Executor executor, BackendLookup backendLookup, TaskScheduler taskScheduler, ContextStore contextStore, TransactionRunner transactionRunner) {
        this.executor = executor;
        this.backendRegistry = backendLookup;
        this.workScheduler = taskScheduler;
        this.eventStore = contextStore;
        this.criticalSectionRunner = transactionRunner;
    }

    private Object persistAndSchedule(EventContext context, EventPayload event) {
        this.eventStore.persist(context, event);
        // Runs only after persist has returned, within the same critical section.
        this.workScheduler.schedule(context, 1);
        return null;
    }

    private void dispatchEvent(EventContext context, ScheduleCallback callback, EventPayload event) {
        try {
            Backend backend = this.backendRegistry.get(context.getBackendName());
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", context.getBackendName());
                logger.warning(format);
                // A missing backend is reported through the callback, not thrown, because this
                // code runs on the executor thread.
                callback.onSchedule(new IllegalArgumentException(format));
                return;
            }
            EventPayload decorate = backend.decorate(event);
            // The decorated event, not the original, is the one stored.
            this.criticalSectionRunner.runCriticalSection(() -> persistAndSchedule(context, decorate));
            callback.onSchedule(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            // Any exception, including one thrown by the callback's own success call, is logged by
            // message and sent to the callback.
            callback.onSchedule(e);
        }
    }

    @Override // unnamed.Scheduler
    public void schedule(EventContext context, EventPayload event, ScheduleCallback callback) {
        this.executor.execute(() -> dispatchEvent(context, callback, event));
    }
}
