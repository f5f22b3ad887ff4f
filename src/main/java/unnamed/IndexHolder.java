/*
 * Holds a mutable int counter; the constructor argument is not stored.
 */
package unnamed;

public final class IndexHolder {
    public int count;

    public IndexHolder(IndexSource type) {
    }
}
