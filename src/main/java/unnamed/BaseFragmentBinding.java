/*
 * Abstract subclass of BaseScreen that adds no members of its own.
 */
package unnamed;

public abstract class BaseFragmentBinding extends BaseScreen {
}
