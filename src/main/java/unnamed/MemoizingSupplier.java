package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Supplier that calls its delegate once and caches the result.
 */
public final class MemoizingSupplier implements Serializable, ValueSupplier {
  public final ValueSupplier delegate;
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  public transient Object value;

  public MemoizingSupplier(ValueSupplier delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final Object getValue() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          // The delegate runs under the lock, so it runs at most once. If it throws, initialized
          // stays false and the next call retries.
          Object t = delegate.getValue();
          value = t;
          // Written after value, so a thread that reads true also sees value.
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object delegate = this.delegate;
    return "Suppliers.memoize("
        + (initialized
            ? "<supplier that returned " + value + ">"
            : delegate)
        + ")";
  }
}
