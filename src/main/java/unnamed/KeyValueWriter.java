/*
 * Extends KeyValueStore with one operation that stores a string value under a string key.
 */
package unnamed;

public interface KeyValueWriter extends KeyValueStore {
    void put(String key, String value);
}
