/*
 * Abstraction for creating a single-thread executor from a thread factory and options.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorOptions options);
}
