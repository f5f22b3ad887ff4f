/*
 * Keeps one shared SettingsFlags behind static helpers; each read asks a delegate that is built
 * once around a SettingsFlagsImpl.
 */
package unnamed;

public final class SettingsGate implements ValueSupplier<SettingsFlags> {

    public static final SettingsGate INSTANCE = new SettingsGate();

    private final ValueSupplier<SettingsFlags> delegate = ValueSuppliers.wrap(ValueSuppliers.ofInstance(new SettingsFlagsImpl()));

    public SettingsGate() {
    }

    /**
     * Returns enabled() from the value the delegate supplies at call time.
     */
    public static boolean isEnabled() {
        return INSTANCE.getValue().enabled();
    }

    @Override public SettingsFlags getValue() {
        return delegate.getValue();
    }

    /**
     * Runs compiled() only for its effects, then returns true in every case.
     */
    public static boolean performAction() {
        INSTANCE.getValue().compiled();
        return true;
    }
}
