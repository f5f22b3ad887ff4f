/*
 * Collects values from a set of providers lazily. Providers wait in pendingProviders until the
 * first get, which calls each one once under the lock and stores the results in instances. After
 * that, pendingProviders is null and addProvider resolves new providers straight into the same
 * set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link ValueProvider} of a {@link Set} instance.
 */
public class SetProvider implements ValueProvider {

    public volatile Set instances = null;

    public volatile Set pendingProviders =
            Collections.newSetFromMap(
                    new ConcurrentHashMap<>());

    public static SetProvider fromCollection(Collection injectors){
        // The cast requires the collection to be a Set; any other Collection throws
        // ClassCastException.
        Set set = (Set) injectors;
        return new SetProvider(set);
    }

    public SetProvider(Collection injectors){
        this.pendingProviders.addAll(injectors);
    }

    public synchronized void addProvider(ValueProvider valueProvider){
        if(instances == null){
            pendingProviders.add(valueProvider);
        }
        else{
            instances.add(valueProvider.get());
        }
    }

    @Override
    public Set<Object> get(){

        // optimistic check that is most likely to be true
        if (instances == null) {
            synchronized (this) {
                // This may be non-null if multiple threads passed the first non-synchronized check
                if (instances == null) {
                    resolvePending();
                }
            }
        }
        // The view wraps the live set, so values added later by addProvider also appear in sets
        // returned earlier.
        return Collections.unmodifiableSet(instances);
    }

    /**
     * Adds the value of every pending provider to the instance set and then drops the providers.
     */
    public final synchronized void resolvePending() {
        Set resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Each provider's get runs once here. Equal results collapse into one element, and a null
        // result throws, because ConcurrentHashMap rejects null keys.
        for (ValueProvider provider : (Set<ValueProvider>) pendingProviders) {
            resolved.add(provider.get());
        }
        instances = resolved;

        // All elements are in instances. Clear pending to save space and enable GC of providers.
        pendingProviders = null;
    }
}
