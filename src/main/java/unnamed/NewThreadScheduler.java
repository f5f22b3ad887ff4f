package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers run on threads from a {@link ThreadFactory}.
 */
public final class NewThreadScheduler extends Scheduler {

    /**
     * Example: a property of 15 is clamped to Thread.MAX_PRIORITY (10); when unset,
     * Thread.NORM_PRIORITY (5) is used.
     */
    public static final RxThreadFactory NEW_THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // priority comes from the "rx2.newthread-priority" system property, clamped to the valid thread range
        NEW_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY))));
    }


    /**
     * Constructs a NewThreadScheduler with the shared thread factory whose name prefix is "RxNewThreadScheduler".
     */
    public NewThreadScheduler() {
        this(NEW_THREAD_FACTORY);
    }

    /**
     * Constructs a NewThreadScheduler with specified {@link ThreadFactory}.
     *
     * @param threadFactory thread factory to use for creating worker threads.
     */
    public NewThreadScheduler(final ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // A new worker is created on every call; nothing is pooled or reused here.
        return new NewThreadWorker(threadFactory);
    }
}
