/*
 * Abstract ContinuationBase that is also a ThrowableHandler; subclasses receive a Throwable
 * through invoke.
 */
package unnamed;

public abstract class ThrowableCallback extends ContinuationBase implements ThrowableHandler {
   public abstract void invoke(Throwable throwable);
}
