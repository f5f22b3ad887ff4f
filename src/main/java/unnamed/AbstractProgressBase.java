/*
 * Abstract type that adds no members to AbstractAnimatedBase.
 */
package unnamed;

public abstract class AbstractProgressBase extends AbstractAnimatedBase {
}
