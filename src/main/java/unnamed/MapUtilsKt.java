/*
 * Looks a key up, using a DefaultMap's implicit default when the map is one, else throwing
 * NoSuchElementException for an absent key.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtilsKt
{

    public static final <K, V> V getOrImplicitDefaultNullable(final Map<K, ? extends V> map, final K k) {
        Intrinsics.checkNotNullParameter((Object) map, "<this>");
        if (map instanceof DefaultMap) {
            return (V) ((DefaultMap)map).getOrImplicitDefault(k);
        }
        V value = (V)map.get(k);
        // containsKey runs only when the value is null, telling a stored null, which is returned,
        // from a missing key.
        if (value == null && !map.containsKey(k)) {
            throw new NoSuchElementException("Key " + k + " is missing in the map.");
        }
        return value;
    }
}
