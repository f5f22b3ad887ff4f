/*
 * Headers implementation that always holds nothing: it has no names and no entries, isEmpty is
 * always true, and it reports names as case-insensitive.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyHeaders2 implements Headers{
    public static final EmptyHeaders2 EMPTY = new EmptyHeaders2();

    @Override
    public boolean getCaseInsensitiveName(){
        return true;
    }

    @Override
    public Set<String> names(){
        return SetUtils.emptySet();
    }

    @Override
    public List<String> getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns null, not an empty list, for every name, so callers must check for null.
        return null;
    }

    @Override
    public void forEach(EntryAction block) {
        Headers.Helpers.forEach(this, block);
    }

    @Override
    public String toString() {
        return "Parameters " + entries();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any Headers instance that reports itself empty, whatever its class; null and
        // non-Headers objects give false.
        Headers headers = other instanceof Headers ? (Headers) other : null;
        return headers != null ? headers.isEmpty() : false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        return SetUtils.emptySet();
    }
}
