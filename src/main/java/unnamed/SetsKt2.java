package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * 集合类的通用建造者工具类集合
 *
 */
public abstract class SetsKt2 {
    public static <E> Set<E> build(Set<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Throws ClassCastException unless builder came from createSetBuilder.
        return (Set<E>) ((SetBuilder)builder).build();
    }

    /** Returns a new, empty set builder. */
    public static <E> Set<E> createSetBuilder() {
        return new SetBuilder();
    }

    /**
     * Returns a set containing only the specified object [element].
     */
    public static <T> Set<T> setOf(T element) {
        // The singleton set is immutable; adding or removing throws.
        Set<T> set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }
}
