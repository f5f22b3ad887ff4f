/*
 * Declares one test, apply, which returns a boolean for any object.
 */
package unnamed;

public interface Predicate {
    boolean apply(Object obj);
}
