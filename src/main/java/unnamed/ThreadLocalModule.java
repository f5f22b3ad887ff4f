/*
 * Each call creates a new ThreadLocal whose get() returns null until a value is set.
 */
package unnamed;

public abstract class ThreadLocalModule {

  public static final <T> ThreadLocal<T> commonThreadLocal(ThreadLocalKey initializer) {
    return new ThreadLocal<>();
  }
}
