/*
 * Singleton whose value is a FlagProvider built from DefaultFlagProvider, wrapped by
 * SupplierFactory.ofInstance and then SupplierFactory.memoize; the static isEnabled reads the flag
 * through that shared instance.
 */
package unnamed;

public final class FeatureFlags implements ValueSupplier {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final ValueSupplier delegate;

    public FeatureFlags() {
        ValueSupplier supplier = SupplierFactory.ofInstance(new DefaultFlagProvider());
        this.delegate = SupplierFactory.memoize(supplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override
    public final FlagProvider getValue() {
        // The delegate was built around a DefaultFlagProvider, so the cast holds for values it
        // supplies.
        return (FlagProvider) this.delegate.getValue();
    }
}
