/*
 * Callback taking five untyped arguments and returning an untyped result.
 */
package unnamed;

public interface ItemClickCallback extends Annotated {
    Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5);
}
