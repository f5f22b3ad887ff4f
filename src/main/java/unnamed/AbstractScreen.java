/*
 * An abstract screen type that adds nothing to BaseScreen6.
 */
package unnamed;

public abstract class AbstractScreen extends BaseScreen6 {
}
