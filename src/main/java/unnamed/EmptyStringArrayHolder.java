/*
 * Shares one zero-length String array constant for callers needing an empty array.
 */
package unnamed;

public interface EmptyStringArrayHolder {
    String[] EMPTY = new String[0];
}
