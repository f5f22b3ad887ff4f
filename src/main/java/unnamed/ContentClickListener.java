/*
 * Callback taking four untyped arguments and returning an untyped result.
 */
package unnamed;

public interface ContentClickListener extends Annotated {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
