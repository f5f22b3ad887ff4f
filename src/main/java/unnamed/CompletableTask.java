/*
 * A cancellable job that can be finished normally or with a failure.
 */
package unnamed;

public interface CompletableTask extends CancellableJob {
    boolean complete();

    boolean completeExceptionally(Throwable cause);
}
