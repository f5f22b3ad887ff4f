/*
 * Declares a store that maps attribute keys to instances, with lookup, lazy creation, insertion,
 * removal and key listing. The companion adds a static get that turns a missing instance into an
 * exception.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface InstanceRegistry {
    boolean contains(AttributeKey key);

    <T> T get(AttributeKey key);

    <T> T computeIfAbsent(AttributeKey key, Function0 block);

    <T> T getOrNull(AttributeKey key);

    List<AttributeKey> getAllKeys();

    <T> void put(AttributeKey key, T value);

    <T> void remove(AttributeKey key);

    abstract class Companion {

        /**
         * Retrieve instance of the specified key.
         * Throws [IllegalStateException] if instance was not found.
         */
        public static <T> T get(InstanceRegistry instanceRegistry, AttributeKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // A null from getOrNull ends in the throw below, whether the key is absent or is
            // mapped to null.
            T orNull = instanceRegistry.getOrNull(key);
            if (orNull != null) {
                return orNull;
            }
            throw new IllegalStateException("No instance for key " + key);
        }
    }
}
