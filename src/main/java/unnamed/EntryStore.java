package unnamed;

/**
 * Maps string keys to ConfigEntry values, with lookup, existence check and insertion.
 */
public interface EntryStore {
    ConfigEntry getEntry(String str);

    boolean hasEntry(String str);

    void putEntry(String str, ConfigEntry configEntry);
}
