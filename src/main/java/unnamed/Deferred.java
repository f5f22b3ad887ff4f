/*
 * Extends Job with a result, read through await or getCompleted.
 */
package unnamed;

public interface Deferred extends Job {
    Object await(Continuation<Object> continuation);

    Object getCompleted();
}
