/*
 * Insertion-ordered map that refuses null keys and values and can be frozen. Every mutator
 * overridden here first calls ensureMutable, which throws UnsupportedOperationException once
 * makeImmutable has cleared the flag. mutableCopy is how a frozen map becomes editable again.
 * equals and hashCode treat byte arrays by content rather than identity, and EMPTY is a shared
 * frozen empty map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * True until makeImmutable runs, and no method in this class sets it back, so freezing lasts
     * for the life of the instance.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        EMPTY = map;
        map.makeImmutable();
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    // Byte arrays hash by content; a zero hash is mapped to 1
    public static int objectHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = HashUtil.CHARSET;
            int length = bArr.length;
            int a = HashUtil.hash(length, bArr, 0, length);
            return a == 0 ? 1 : a;
        }
        return obj.hashCode();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            for (Object item : entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Byte arrays are compared with Arrays.equals because their own equals is
                // identity. This check applies only when both sides are arrays; otherwise
                // value.equals decides.
                if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int objectHash = objectHash(entry.getKey());
            // Adds keyHash XOR valueHash for each entry, so entry order does not affect the
            // result; for example, a key hashing to 3 with a value hashing to 5 adds 6.
            i += objectHash(entry.getValue()) ^ objectHash;
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        Charset charset = HashUtil.CHARSET;
        // Key and value must both be non-null, because equals and hashCode call methods on them
        // without checking.
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    @SuppressWarnings("unchecked")
    public final void putAll(Map map) {
        ensureMutable();
        // All pairs are checked before super.putAll runs, so a null anywhere in the argument
        // throws and leaves this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = HashUtil.CHARSET;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public final void addAllIfNotEmpty(ImmutableLinkedMap immutableLinkedMap) {
        ensureMutable();
        // ensureMutable has already run, so a frozen target throws even when the argument is
        // empty.
        if (!immutableLinkedMap.isEmpty()) {
            putAll(immutableLinkedMap);
        }
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
        this.mutable = true;
    }

    public static ImmutableLinkedMap emptyInstance() {
        return EMPTY;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map returns the unmodifiable Collections.emptySet() instead of its live entry
        // view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableLinkedMap mutableCopy() {
        // The copy is always mutable, even when this map is frozen, as EMPTY is.
        return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }
}
