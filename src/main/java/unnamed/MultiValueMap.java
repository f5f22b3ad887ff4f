/*
 * Contract for a map in which one key holds several values: put and remove act on single key–value
 * pairs, while get and asMap return whole collections per key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap {
    Map<Object, Collection<Object>> asMap();

    void clear();

    boolean containsEntry(Object key, Object value);

    Collection<Map.Entry<Object, Object>> entries();

    Collection<Object> get(Object key);

    boolean isEmpty();

    Set<Object> keySet();

    boolean put(Object key, Object value);

    boolean remove(Object key, Object value);

    int size();

    Collection<Object> values();
}
