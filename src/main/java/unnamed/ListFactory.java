/*
 * Builds read-only lists sized to the arguments, plus empty mutable ArrayLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListFactory {
    @Deprecated
    public static <T> List<T> listOf() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        int length = elements.length;
        // Zero elements give the shared empty list and one gives a singleton list. More give an
        // unmodifiable view over the array itself, so later writes to the array show through.
        return length != 0 ? length != 1 ? Collections.unmodifiableList(Arrays.asList(elements)) : listOf(elements[0]) : listOf();
    }

    public static <T> List<T> create() {
        return new ArrayList<>();
    }
}
