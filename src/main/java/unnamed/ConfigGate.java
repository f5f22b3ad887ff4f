/*
 * Exposes a single shared FlagValues through static helpers, with every read going to a delegate
 * built once around a DefaultFlagValues instance.
 */
package unnamed;

public final class ConfigGate implements ValueSupplier<FlagValues> {

    public static final ConfigGate INSTANCE = new ConfigGate();

    private final ValueSupplier<FlagValues> delegate = ValueSuppliers.wrap(ValueSuppliers.ofInstance(new DefaultFlagValues()));

    public ConfigGate() {
    }

    /**
     * Reads enabled() from whatever value the delegate currently supplies.
     */
    public static boolean isEnabled() {
        return INSTANCE.getValue().enabled();
    }

    @Override public FlagValues getValue() {
        return delegate.getValue();
    }

    /**
     * Calls compiled() for its side effects only and returns true whatever that call yields.
     */
    public static boolean performAction() {
        INSTANCE.getValue().compiled();
        return true;
    }
}
