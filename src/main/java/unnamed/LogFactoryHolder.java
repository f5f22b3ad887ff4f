/*
 * Process-wide holders for log factories, set up once when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

/**
 * Holds log factory references.
 */
public abstract class LogFactoryHolder {
    public static final AtomicReference logFactory ;
    public static final AtomicReference logFactories ;

    static {
        logFactory = new AtomicReference<>(null);
        // The list starts with a single DefaultLogFactory, while logFactory starts out null.
        logFactories = new AtomicReference<>(CollectionsKt.listOf(new DefaultLogFactory(new LogOptions(true))));
    }

    /**
     * Returns the shared reference rather than its value, so callers can read or replace the
     * factory atomically.
     */
    public static final AtomicReference<Object> getLogFactory() {
        return logFactory;
    }
}
