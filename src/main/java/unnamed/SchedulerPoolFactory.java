/*
 * Keeps a registry of scheduled thread pools and, when purging is on, a single background pool
 * that periodically calls purge on each registered pool to drop cancelled tasks from its queue.
 * The static initializer reads the on/off switch and the period from system properties and then
 * starts the purge pool. create makes single-thread pools and registers them. The registry is a
 * concurrent map keyed by executor, and the purge task removes entries whose executor has shut
 * down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPoolFactory {
    /** Indicates the purge is enabled. */
    public static final boolean PURGE_ENABLED;
    /** Delay in seconds between purge attempts. */
    public static final int PURGE_PERIOD_SECONDS;

    /** Stores all ScheduledExecutorServices which have the purge mechanism. */
    public static final Map scheduledExecutors =  new ConcurrentHashMap();
    /** The single purge executor service. */
    public static final AtomicReference purgeExecutor = new AtomicReference();

    static  {
        final PropertyReader propertyReader = new PropertyReader();
        // Passing true makes the property get read. If it is absent the result is true, any text
        // other than "true" gives false, and a failed read also gives true.
        final boolean purgeEnableTemp = getBooleanProperty(true, "rx2.purge-enabled", true, true, propertyReader);
        PURGE_ENABLED = purgeEnableTemp;
        // When purging is off the property is not read and the period is 1. A non-numeric value
        // such as "abc" makes parseInt throw, which also gives 1. The value is not range-checked,
        // and scheduleAtFixedRate rejects a period of zero or less.
        PURGE_PERIOD_SECONDS = getIntProperty(purgeEnableTemp, "rx2.purge-period-seconds", 1, 1, propertyReader);
        // Runs only after both constants are assigned, because startPurgeTask reads
        // PURGE_PERIOD_SECONDS.
        start();
    }
    /**
     * When the flag is false the reader is never called and fallbackValue is returned. Otherwise a
     * null value or any Throwable from the reader gives defaultValue.
     */
    public static boolean getBooleanProperty(boolean withSecurityManager, String key, boolean defaultValue, boolean fallbackValue, ThrowingFunction2 propertyReader) {
        if (withSecurityManager) {
            try {
                final String value = (String) propertyReader.apply(key);
                return value == null ? defaultValue : "true".equals(value);
            } catch (Throwable error) {
                return defaultValue;
            }
        }
        return fallbackValue;
    }
    public static int getIntProperty(boolean withSecurityManager, String key, int defaultValue, int fallbackValue, ThrowingFunction2 propertyReader) {
        if (withSecurityManager) {
            try {
                final String value = (String) propertyReader.apply(key);
                return value == null ? defaultValue : Integer.parseInt(value);
            } catch (Throwable error) {
                return defaultValue;
            }
        }
        return fallbackValue;
    }

    /** Register an executor service. */
    public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService exec) {
        // Only ScheduledThreadPoolExecutor instances are stored, because PurgeTask casts every key
        // to that type. The map acts as a set, with the same object as key and value.
        if (purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor)exec;
            scheduledExecutors.put(e, exec);
        }
    }
    /** Creates a ScheduledExecutorService with the given factory. */
    public static ScheduledExecutorService create(ThreadFactory factory) {
        // Registered under the global switch, so pools created while purging is off are never
        // purged.
        final ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        registerExecutor(PURGE_ENABLED, exec);
        return exec;
    }
    /** Start the purge thread if not already started. */
    public static void startPurgeTask(boolean purgeEnabled) {
        if (purgeEnabled) {
            // Loops until a purge pool is installed. If one already exists the loop stops;
            // otherwise it creates a pool and tries to install it with compareAndSet. The winning
            // thread schedules the task, and a losing thread shuts down its spare pool and loops
            // to find the winner's.
            while (true) {
                ScheduledExecutorService curr = (ScheduledExecutorService)purgeExecutor.get();
                if (curr != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                if (purgeExecutor.compareAndSet(curr, next)) {
                    SchedulerPoolFactory.PurgeTask task = new PurgeTask();
                    // The first run comes after one period and later runs every period, so with
                    // the default the task runs every second.
                    next.scheduleAtFixedRate(task, (long)PURGE_PERIOD_SECONDS, (long)PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                }
                next.shutdownNow();
            }
        }
    }
    /** Start the purge thread. */
    public static void start() {
        startPurgeTask(PURGE_ENABLED);
    }
    /** Runs the periodic purge of the ScheduledExecutorService. */
    public static final class PurgeTask implements Runnable {

        @Override
        public void run() {
            // Iterates over a copy of the keys, so removing entries inside the loop does not
            // disturb it.
            for (Object obj : new ArrayList<>(scheduledExecutors.keySet())) {
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) obj;
                if (executor.isShutdown()) {
                    scheduledExecutors.remove(executor);
                    continue;
                }
                executor.purge();
            }
        }
    }

    /** Default reader of system properties. */
    public static final class PropertyReader implements ThrowingFunction2 {

        @Override
        public Object apply(Object o) throws Exception {
            // Forwards the untyped interface call to the String overload; an argument that is not
            // a String throws ClassCastException.
            return apply((String) o);
        }

        public String apply(String s) throws Exception {
            return System.getProperty(s);
        }
    }
}
