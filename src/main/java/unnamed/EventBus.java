/*
 * Subscribes a MessageHandler to one message class, optionally on a chosen Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> cls, Executor executor, MessageHandler messageHandler);

    <T> void subscribe(Class<T> cls, MessageHandler messageHandler);
}
