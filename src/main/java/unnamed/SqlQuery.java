/*
 * SQL query that carries its text and an optional argument array and binds the arguments to a
 * statement when asked. bindTo hands the array to the companion, which binds each element by its
 * runtime type at 1-based positions. A null array binds nothing, and the one-argument constructor
 * creates a query with no arguments.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class SqlQuery implements SupportSqliteQuery {
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; element i is bound at position i + 1.
     */
    public final Object[] bindArgs;
    public final String sql;

    @Override
    public String getSql() {
        return this.sql;
    }

    public SqlQuery(String str, Object[] objArr) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.sql = str;
        this.bindArgs = objArr;
    }

    public SqlQuery(String str) {
        this(str, null);
        Intrinsics.checkNotNullParameter(str, "query");
    }

    @Override // unnamed.SupportSqliteQuery
    public void bindTo(SupportSqliteStatement supportSqliteStatement) {
        Intrinsics.checkNotNullParameter(supportSqliteStatement, "statement");
        Companion.bind(supportSqliteStatement, this.bindArgs);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @SuppressLint({"SyntheticAccessor"})
        public final void bind(SupportSqliteStatement supportSqliteStatement, Object[] objArr) {
            Intrinsics.checkNotNullParameter(supportSqliteStatement, "statement");
            if (objArr != null) {
                // i is incremented before binding, so the first element goes to position 1,
                // matching SQLite's 1-based parameter indices.
                int i = 0;
                int length = objArr.length;
                while (i < length) {
                    Object obj = objArr[i];
                    i++;
                    bindValue(supportSqliteStatement, i, obj);
                }
            }
        }

        public Companion() {
        }

        public final void bindValue(SupportSqliteStatement supportSqliteStatement, int i, Object obj) {
            // A null element binds SQL NULL instead of failing.
            if (obj == null) {
                supportSqliteStatement.bindNull(i);
            } else if (obj instanceof byte[]) {
                supportSqliteStatement.bindBlob(i, (byte[]) obj);
            } else if (obj instanceof Float) {
                // Float is widened to double, so 0.1f binds as 0.10000000149011612 rather than
                // 0.1.
                supportSqliteStatement.bindDouble(i, (double) ((Number) obj).floatValue());
            } else if (obj instanceof Double) {
                supportSqliteStatement.bindDouble(i, ((Number) obj).doubleValue());
            } else if (obj instanceof Long) {
                supportSqliteStatement.bindLong(i, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                // Integer, Short and Byte all widen to long; e.g. a Short 7 binds as 7L.
                supportSqliteStatement.bindLong(i, (long) ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                supportSqliteStatement.bindLong(i, (long) ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                supportSqliteStatement.bindLong(i, (long) ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                supportSqliteStatement.bindString(i, (String) obj);
            } else if (!(obj instanceof Boolean)) {
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            } else if (((Boolean) obj).booleanValue()) {
                supportSqliteStatement.bindLong(i, 1);
            } else {
                supportSqliteStatement.bindLong(i, 0);
            }
        }
    }
}
