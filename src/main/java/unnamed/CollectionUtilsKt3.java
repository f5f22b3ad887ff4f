/*
 * Reverses the given list in place, after Kotlin's null check on the parameter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class CollectionUtilsKt3  extends wi0 {
    public static final <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
