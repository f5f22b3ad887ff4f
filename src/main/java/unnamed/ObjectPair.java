/*
 * Mutable pair of two objects with null-aware equality, a hash that combines both elements, and a
 * set method for reusing one instance for a new pair.
 */
package unnamed;

public class ObjectPair {
    public Object first;
    public Object second;

    public static boolean objectsEqual(Object obj1, Object obj2) {
        // The identity check covers two nulls; otherwise a null first argument gives false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ObjectPair)) {
            return false;
        }
        ObjectPair pair = (ObjectPair) other;
        return objectsEqual(pair.first, this.first) && objectsEqual(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR of the two hashes, with null counting as 0, so swapping the elements gives the same
        // hash even though the pairs are not equal.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public void set(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
