/*
 * Lookup contract that resolves instances by qualified key or by class, either directly, deferred,
 * through a provider, or as a set.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    <T> T get(Qualified key);

    <T> T get(Class<T> instanceOf);

    <T> Deferred getDeferred(Qualified key);

    <T> Deferred getDeferred(Class<T> instanceOf);

    <T> Provider getProvider(Qualified key);

    <T> Provider getProvider(Class<T> instanceOf);

    <T> Set<T> setOf(Qualified key);

    <T> Set<T> setOf(Class<T> instanceOf);

    <T> Provider setOfProvider(Qualified key);
}
