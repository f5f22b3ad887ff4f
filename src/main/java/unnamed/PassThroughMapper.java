/*
 * A ServiceFlags whose map step returns the normalized value unchanged, so no conversion is
 * applied.
 */
package unnamed;

public final class PassThroughMapper extends ServiceFlags {
    public PassThroughMapper(FlagSource source, String name, String defaultValue, boolean flag) {
        super(source, name, defaultValue, true, null);
    }

    @Override
    public final Object map(Object normalized) {
        return normalized;
    }
}
