/*
 * Adapter that forwards each bind call and close to an Android SQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWrapper implements SupportSqliteStatement {
    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        // Rejects a null program, reporting it under the name delegate.
        Intrinsics.checkNotNullParameter(program, "delegate");
        this.program = program;
    }

    /**
     * Indexes follow SQLiteProgram, starting at 1.
     */
    @Override
    public void bindBlob(int index, byte[] value) {
        // Null blob and string values are rejected here; a null column value goes through
        // bindNull.
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindString(index, value);
    }

    @Override
    public void close() {
        this.program.close();
    }
}
