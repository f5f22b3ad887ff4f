/*
 * Holds a lazily created shared registry and looks up extensions by containing message type and
 * field number.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public final Map extensionsByNumber;
    /**
     * Volatile so that a registry published inside the lock is fully visible to threads that read
     * it on the unlocked fast path.
     */
    public static volatile ExtensionRegistry instance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public final ExtensionInfo findExtensionByNumber(ProtoMessage containingType, int number) {
        // The lookup builds an ExtensionKey from the type and number, and its result goes to
        // ValueSink.accept; the method itself returns null.
        ValueSink.accept(extensionsByNumber.get(new ExtensionKey(containingType, number)));
        return null;
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = instance;
        // Fast path: once a registry is stored, later calls return it without taking the lock.
        if (extensionRegistry != null) {
            return extensionRegistry;
        }

        synchronized (ExtensionRegistry.class) {
            // Re-checks inside the lock so that threads racing past the first check do not each
            // call RegistryLoader.load.
            ExtensionRegistry registry = instance;
            if (registry != null) {
                return registry;
            }
            ExtensionRegistry loaded = RegistryLoader.load(ExtensionRegistry.class);
            instance = loaded;
            return loaded;
        }
    }

    /**
     * The flag is ignored; every instance gets Collections.emptyMap(), which is immutable and
     * empty.
     */
    public ExtensionRegistry(boolean empty) {
        Map emptyMap;
        emptyMap = Collections.emptyMap();
        this.extensionsByNumber = emptyMap;
    }
}
