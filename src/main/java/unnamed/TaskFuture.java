/*
 * Combines Future and ListenableTask in one interface type, adding no members.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TaskFuture extends Future, ListenableTask {
}
