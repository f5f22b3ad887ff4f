/*
 * Declares a one-argument function over objects whose apply may throw any checked exception.
 */
package unnamed;

public interface ThrowingFunction2 {
    Object apply(Object input) throws Exception;
}
