/*
 * Provides one shared FlagValues object: the constructor wraps a supplier of a single
 * DefaultFlagValues with SupplierUtils.memoize, and the static helpers read or apply the flags
 * through INSTANCE.
 */
package unnamed;

public final class ConfigFlags2 implements  ValueSupplier{
    public final ValueSupplier delegate;
    public static final ConfigFlags2 INSTANCE = new ConfigFlags2();

    public static boolean applyChanges() {
        INSTANCE.getValue().applyChanges();
        // Returns true whatever the applyChanges call on the flag values does.
        return true;
    }
    public static boolean isFlagEnabled() {
        return INSTANCE.getValue().isFlagEnabled();
    }
    @Override
    public final FlagValues getValue() {
        return (FlagValues)this.delegate.getValue();
    }
    public ConfigFlags2() {
        ValueSupplier supplier = SupplierUtils.ofInstance(new DefaultFlagValues());
        this.delegate = SupplierUtils.memoize(supplier);
    }}
