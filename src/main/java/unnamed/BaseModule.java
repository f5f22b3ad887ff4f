/*
 * Abstract base type that extends BaseComponent and adds no members.
 */
package unnamed;

public abstract class BaseModule extends BaseComponent {

}
