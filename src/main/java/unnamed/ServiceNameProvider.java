package unnamed;

public abstract class ServiceNameProvider implements ProviderFactory {
    public static String provide() {
        // Throws if the module provides null, so the returned name is never null.
        return Preconditions.checkNotNullFromProvides(ServiceNameModule.provide());
    }
}
