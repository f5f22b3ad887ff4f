/*
 * Static factories that return a new Clock on each call.
 */
package unnamed;

public abstract class FactoryHolder2 {
  public static Clock createPrimary() {
    return new PrimaryClockImpl();
  }
  public static Clock createSecondary() {
    return new SecondaryClockImpl();
  }
}
