/*
 * Collects header values under header rules. Each name and value passes the base checks first,
 * then the HttpHeadersNames checks. build wraps the collected values in a HeadersImpl.
 */
package unnamed;

public final class HeadersBuilder extends ValuesBuilder {
    public HeadersBuilder(int i) {
        super(true, i);
    }

    @Override
    public void validateValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.validateValue(value);
        HttpHeadersNames.INSTANCE.checkHeaderValue(value);
    }

    @Override
    public void validateName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        super.validateName(name);
        HttpHeadersNames.INSTANCE.checkHeaderName(name);
    }

    /**
     * Bit 0 of i2 picks the default: i2 = 1 passes 8 whatever i is, and i2 = 0 passes i unchanged.
     */
    public HeadersBuilder(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 8 : i);
    }

    public Options build() {
        return new HeadersImpl(getValues());
    }
}
