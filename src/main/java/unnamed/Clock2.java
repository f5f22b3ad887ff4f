/*
 * Eagerly created singleton that returns the current moment through Instant.Companion.now.
 */
package unnamed;

public final class Clock2 {
  public static final Clock2 INSTANCE;

  static {
    Clock2 c2 = new Clock2();
    INSTANCE = c2;
  }

  public Instant now() {
    return Instant.Companion.now();
  }
}
