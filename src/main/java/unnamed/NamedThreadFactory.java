/*
 * Creates threads from the default executor factory. It wraps each task in a PriorityRunnable with
 * argument 0 and gives every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        Preconditions2.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread wrappedRunnable = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // The name carries no counter, so threads from one factory share it.
        wrappedRunnable.setName(name);
        return wrappedRunnable;
    }
}
