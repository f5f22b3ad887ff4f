/*
 * Helpers for building SQL text: a shared empty String array, a writer for parameter placeholders
 * and a StringBuilder factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SqlUtils {

    public final static String[] EMPTY_STRING_ARRAY = {};

    // Appends count comma-separated "?" placeholders
    public static final void appendPlaceholders(StringBuilder builder, int count) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Example: count 3 appends "?,?,?"; a count of 0 or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static final StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
