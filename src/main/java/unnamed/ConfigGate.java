package unnamed;

public final class ConfigGate implements ValueSupplier<ConfigFlags> {

    public static final ConfigGate INSTANCE = new ConfigGate();

    private final ValueSupplier<ConfigFlags> delegate = ValueSuppliers.wrap(ValueSuppliers.ofInstance(new ConfigFlagsImpl()));

    public ConfigGate() {
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().enabled();
    }

    @Override public ConfigFlags getValue() {
        return delegate.getValue();
    }

    public static boolean performAction() {
        INSTANCE.getValue().compiled();
        return true;
    }
}
