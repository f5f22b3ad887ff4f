/*
 * Static argument and state checks: checkNotNull returns its argument unchanged or throws
 * NullPointerException, optionally with a message, and checkState throws IllegalStateException
 * with a String.format message when its expression is false.
 */
package unnamed;

public abstract class Preconditions3 {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) throw new NullPointerException();
    return reference;
  }

  public static <T> T checkNotNull(T reference, String errorMessageTemplate) {
    if (reference == null) {
      throw new NullPointerException(errorMessageTemplate);
    }
    return reference;
  }

  public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
