/*
 * A single shared resolver that ignores both arguments and always returns null, even when a
 * default is given.
 */
package unnamed;

public final class NullStringResolver implements StringResolver
{
    public final static NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(final String defaultValue, final String key) { return null; }
}
