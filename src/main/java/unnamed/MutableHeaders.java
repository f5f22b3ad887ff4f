/*
 * A marker interface that adds no members of its own to Annotated.
 */
package unnamed;

public interface MutableHeaders extends Annotated {
}
