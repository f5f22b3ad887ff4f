/*
 * Extends CancellableJob with one accessor that yields a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChildJobCancellationSource extends CancellableJob {
    CancellationException getChildJobCancellationCause();
}
