/*
 * Defers a metadata lookup: each call wraps the stored store and key in a MetadataRequest and
 * returns it as a NamedFunction named "internal.appMetadata".
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final String key;
    public final MetadataStore store;

    public AppMetadataCallable(MetadataStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object call() {
        MetadataStore store = this.store;
        String key = this.key;
        return new NamedFunction("internal.appMetadata", new MetadataRequest(store, key));
    }
}
