/*
 * Abstract subclass of BaseView that adds no members of its own.
 */
package unnamed;

public abstract class BaseAbstractView extends BaseView {}
