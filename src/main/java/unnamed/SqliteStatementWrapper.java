/*
 * Adapts an Android SQLiteStatement to SqlStatement, giving the same object to the superclass and
 * forwarding insert and update-or-delete executions to it, which return the row id or the
 * affected-row count.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SQLiteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
