/*
 * Defers wrapping the store's transactionRunner in a RunnerWrapper until call() runs; each call
 * reads the field again and builds a new wrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InitializerCallable implements Callable {
    public final MetadataStore source;

    public InitializerCallable(MetadataStore metadataStore) {
        this.source = metadataStore;
    }

    @Override
    public final Object call() {
        MetadataStore metadataStore = this.source;
        return new RunnerWrapper(metadataStore.transactionRunner);
    }
}
