/*
 * Implements the registry's key operations on a map that subclasses supply through getMap, so the
 * subclass chooses the storage and every read and write goes to that one map. Keys and stored
 * values are checked for null first. Reads cast the stored object to the caller's type without a
 * check, so a wrong type fails only where the result is used.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class AttributesBase implements InstanceRegistry {

    @Override
    public final boolean contains(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMap().containsKey(key);
    }

    @Override
    public final <T> T getOrNull(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (T) getMap().get(key);
    }

    @Override
    public final <T> void put(AttributeKey key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getMap().put(key, value);
    }

    @Override
    public final <T> void remove(AttributeKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMap().remove(key);
    }

    public abstract Map<AttributeKey, Object> getMap();

    @Override
    public <T> T get(AttributeKey key) {
        return InstanceRegistry.Companion.get(this, key);
    }

    @Override
    public final List<AttributeKey> getAllKeys() {
        return CollectionsJoiner.toList(getMap().keySet());
    }
}
