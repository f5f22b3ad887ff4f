/*
 * Orders two comparable values with nulls first: identical references give 0, and a null sorts
 * below any non-null value.
 */
package unnamed;

public abstract class ComparisonsKt
{
   @SuppressWarnings("unchecked")
   public static final <T extends Comparable<?>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
