/*
 * Provider for a Clock. get and uptimeClock take the clock from FactoryHolder2.createSecondary and
 * check it against null. create returns one shared provider held in a nested class, which is
 * initialized on first use.
 */
package unnamed;

public final class UptimeClockProvider implements ValueProvider {
  @Override
  public Clock get() {
    return uptimeClock();
  }

  public static UptimeClockProvider create() {
    return InstanceHolder.instance();
  }

  public static Clock uptimeClock() {
    return NullChecks.checkNotNull(FactoryHolder2.createSecondary(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public abstract static class InstanceHolder {
    public static final UptimeClockProvider INSTANCE = new UptimeClockProvider();

    public static UptimeClockProvider instance() {
      return INSTANCE;
    }
  }
}
