/*
 * Flag whose raw value is parsed from a String into a Long. A malformed value is logged under the
 * PhenotypeFlag tag and yields null instead of throwing.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends ServiceFlags {
    @Override
    public final Object parseValue(Object value) {
        Long l = null;
        try {
            // The cast requires a String value; any other type throws a ClassCastException, which
            // this method does not catch.
            l = Long.parseLong((String) value);
            return l;
        } catch (NumberFormatException e) {
            StringBuilder sb = new StringBuilder("Invalid long value for ");
            sb.append(this.name);
            sb.append(": ");
            sb.append((String) value);
            Log.e("PhenotypeFlag", sb.toString());
            return l;
        }
    }

    public LongFlag(FlagFactory factory, String name, Long defaultValue, boolean flag) {
        super(factory, name, defaultValue, true, null);
    }
}
