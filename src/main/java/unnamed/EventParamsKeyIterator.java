/*
 * Read-only, single-pass iterator over the key set taken from the given params when it is
 * constructed; remove always throws.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

public final class EventParamsKeyIterator implements Iterator<String> {
    public final zzas source;

    public final Iterator<String> keys;

    public EventParamsKeyIterator(zzas params) {
        this.source = params;
        // The key iterator is created once here, so this iterator cannot be restarted.
        this.keys = zzas.b(params).keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.keys.next();
    }
}
