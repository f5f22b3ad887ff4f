/*
 * Suspending-style action that takes an sz2 input and a continuation and returns a result object.
 */
package unnamed;

public interface SuspendAction {
    Object execute(sz2 input, Continuation<? super fy2> continuation);
}
