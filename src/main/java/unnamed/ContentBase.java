/*
 * Abstract subclass of AbstractContentBase that adds no members of its own.
 */
package unnamed;

public abstract class ContentBase extends AbstractContentBase {
}
