/*
 * Adds a public mutable position field to BaseScreen subclasses; nothing here sets it.
 */
package unnamed;

public abstract class AbstractIndexedItem extends BaseScreen {
    public int position;
}
