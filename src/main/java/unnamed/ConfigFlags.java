/*
 * Exposes typed flag values through static getters. Each getter calls INSTANCE.getValue(), which
 * casts the result of a memoized supplier to FlagValues. That supplier is built around one
 * DefaultFlagValues instance, so every flag is read from that source.
 */
package unnamed;

public final class ConfigFlags implements ValueSupplier {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public final ValueSupplier settingsProvider = SupplierUtils.memoize(SupplierUtils.ofInstance(new DefaultFlagValues()));

    public ConfigFlags() {
    }

    public static final long getLongFlag() {
        return INSTANCE.getValue().longFlag();
    }

    public static final long getOtherLongFlag() {
        return INSTANCE.getValue().otherLongFlag();
    }

    public static final String getStringFlag() {
        return INSTANCE.getValue().stringFlag();
    }

    public static final boolean getBooleanFlag() {
        return INSTANCE.getValue().booleanFlag();
    }

    public static final double getDoubleFlag() {
        return INSTANCE.getValue().doubleFlag();
    }

    @Override
    public final FlagValues getValue() {
        return (FlagValues) this.settingsProvider.getValue();
    }
}
