/*
 * A three-argument function taking and returning untyped Object values.
 */
package unnamed;

public interface TriFunction extends Annotated {
    Object invoke(Object first, Object second, Object third);
}
