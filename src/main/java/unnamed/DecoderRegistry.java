/*
 * Keeps decoders in named buckets and answers lookups in bucket priority order. append files an
 * entry under a bucket, adding the bucket to the end of the priority list the first time it is
 * seen. getDecoders and getResourceClasses walk buckets by priority and, inside a bucket, by
 * insertion order, matching each entry on data and resource types. setBucketPriorityList reorders
 * buckets without dropping any already known. Every method synchronizes on the registry, so the
 * list and the map change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Order here is decoder priority; it can name buckets that have no entry list yet, because
     * setBucketPriorityList adds names without creating lists.
     */
    public final List<String> bucketPriorityList = new ArrayList<String>();
    public final Map<String, List<DecoderEntry>> entries = new HashMap();

    public final synchronized List<DecoderEntry> getOrAddEntryList(String bucket) {
        if (!this.bucketPriorityList.contains(bucket)) {
            this.bucketPriorityList.add(bucket);
        }
        List<DecoderEntry> list = this.entries.get(bucket);
        if (list == null) {
            list = new ArrayList();
            this.entries.put(bucket, list);
        }
        return list;
    }

    public synchronized <T, R> void append(String bucket, wu5 decoder, Class<T> dataClass, Class<R> resourceClass) {
        this.getOrAddEntryList(bucket).add(new DecoderEntry((Class)dataClass, (Class)resourceClass, decoder));
    }

    public synchronized <T, R> List<wu5> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
        List<wu5> list = new ArrayList();
        for (String bucket : this.bucketPriorityList) {
            List<DecoderEntry> bucketEntries = this.entries.get(bucket);
            // Skips buckets that were only named through setBucketPriorityList and never given an
            // entry.
            if (bucketEntries == null) continue;
            for (DecoderEntry entry : bucketEntries) {
                if (!entry.handles(dataClass, resourceClass)) continue;
                list.add(entry.decoder);
            }
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> list = new ArrayList();
        for (String bucket : this.bucketPriorityList) {
            List<DecoderEntry> bucketEntries = this.entries.get(bucket);
            if (bucketEntries == null) continue;
            for (DecoderEntry entry : bucketEntries) {
                // Two matching decoders that yield the same resource class add it once, at its
                // first, highest-priority position.
                if (!entry.handles(dataClass, resourceClass) || list.contains(entry.resourceClass)) continue;
                list.add((Class<R>)entry.resourceClass);
            }
        }
        return list;
    }

    public synchronized void setBucketPriorityList(List<String> list) {
        // Given names come first, then old names not among them, in old order; current [a, b, c]
        // with new [c, x] gives [c, x, a, b].
        ArrayList<String> arrayList = new ArrayList<String>(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.bucketPriorityList.add(iterator.next());
        }
        for (String bucket : arrayList) {
            if (list.contains(bucket)) continue;
            this.bucketPriorityList.add(bucket);
        }
    }

    public static class DecoderEntry {
        public final Class dataClass;
        public final wu5 decoder;
        public final Class resourceClass;

        public DecoderEntry(Class<Object> dataClass, Class<Object> resourceClass, wu5 decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the entry accepts the requested data type and yields something usable as
         * the requested resource; an entry (Object, String) matches a request (Integer,
         * CharSequence).
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

}
