/*
 * Abstract alias of AbstractTransition that adds no members.
 */
package unnamed;

public abstract class TransitionBase extends AbstractTransition {}
