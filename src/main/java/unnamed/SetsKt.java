package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Returns a read-only view of the specified set.
 *
 * Attempts to modify the returned set result in an [UnsupportedOperationException].
 *
 * The backing collection of a read-only view can still be modified.
 * Changes made to it will be visible in this view.
 */
public abstract class SetsKt {
  public static final <T> Set<T> unmodifiable(Set<? extends T> set) {
    // A null set fails here before it can reach Collections.
    Intrinsics.checkNotNullParameter(set, "<this>");
    Set set2 = Collections.unmodifiableSet(set);
    // Checks the platform return value, which is never null for a non-null set.
    Intrinsics.checkNotNullExpressionValue(set2, "unmodifiableSet(this)");
    return set2;
  }
}
