/*
 * A task continuation that stores each finished task in the target store under a fixed key, then
 * returns that same store so later steps can use it.
 */
package unnamed;

public final class KeyedTaskListener implements TaskContinuation {
   public final TaskStore target;
   public final String key;

   public KeyedTaskListener(TaskStore target, String key) {
      this.target = target;
      this.key = key;
   }

   @Override
   public final TaskStore then(TaskResult task) {
      this.target.put(this.key, task);
      return this.target;
   }
}
