/*
 * Callback contract that turns a task object into a follow-up Task and may throw.
 */
package unnamed;

public interface TaskContinuation {
  Task then(Object task) throws Exception;
}
