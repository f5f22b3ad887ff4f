/*
 * Holds one shared zero-length array so that callers need not allocate one.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final we3[] EMPTY_ARRAY = new we3[0];
}
