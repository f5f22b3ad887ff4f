/*
 * Hands out one shared provider whose get() returns the database name from DbNameModule.dbName(),
 * after passing it through a not-null check that carries the @Provides message.
 */
package unnamed;

public final class DbNameProvider implements DependencyFactory {
  @Override
  public String get() {
    return dbName();
  }

  public static DbNameProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String dbName() {
    return ProvidesPreconditions.checkNotNull(
        DbNameModule.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public abstract static class InstanceHolder {
    public static final DbNameProvider INSTANCE = new DbNameProvider();

    public static DbNameProvider getInstance() {
      return INSTANCE;
    }
  }
}
