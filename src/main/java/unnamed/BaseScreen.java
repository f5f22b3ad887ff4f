/*
 * Abstract supertype that joins four screen-related interfaces and adds no members of its own.
 */
package unnamed;

public abstract class BaseScreen implements ScreenContract, ScreenHost.Callback, ScreenController.Delegate, ScreenView {}
