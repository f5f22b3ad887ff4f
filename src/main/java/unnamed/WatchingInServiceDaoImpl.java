/*
 * Stores and reads watching_in_service rows for the WatchingDao interface through Room. Each
 * method takes a Continuation and returns what CoroutinesRoom.execute gives back, so callers can
 * suspend on it. Each write runs with inTransaction set and also wraps its single statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a failed write changes
 * nothing. The insert and the two fixed deletes are prepared in the constructor and reused across
 * calls. setIsExpired builds its SQL on each call because its placeholder count depends on the
 * list size. select binds its filters up front and maps each cursor row into a new
 * WatchingInServiceRoomModel.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WatchingInServiceDaoImpl  implements WatchingDao {
  public final RoomDatabase database;

  /**
   * Binds an entity to the INSERT OR REPLACE statement; REPLACE means a row that conflicts on a
   * unique key is overwritten rather than making the insert fail.
   */
  public final EntityInsertionAdapter<WatchingInServiceRoomModel> insertionAdapter;

  /**
   * A fixed-text delete that is prepared once, then handed out by acquire and taken back by
   * release so it can be reused.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByModuleStatement;

  public WatchingInServiceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WatchingInServiceRoomModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity whose id is still 0 is not written
        // with id 0.
        return "INSERT OR REPLACE INTO `watching_in_service` (`id`,`PROFILE_ID`,`MODULE_SERVICE_ID`,`DATA`,`EXPIRE_DATE`,`IS_EXPIRED`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WatchingInServiceRoomModel value) {
        // Argument positions 1 to 6 must follow the column order in createQuery. String fields
        // bind NULL when they are null, while id, expire date and expired are always bound as
        // numbers.
        statement.bindLong(1, value.getId());
        if (value.getProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProfileId());
        }
        if (value.getModuleServiceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getModuleServiceId());
        }
        if (value.getDataJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDataJson());
        }
        statement.bindLong(5, value.getExpireDate());
        statement.bindLong(6, value.getExpired());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from watching_in_service";
      }
    };
    this.deleteByModuleStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from watching_in_service where MODULE_SERVICE_ID=?";
      }
    };
  }

  @Override
  public Object insert(final WatchingInServiceRoomModel item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction commits the insert only if it returns normally; an exception
        // skips setTransactionSuccessful, so endTransaction rolls the insert back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setIsExpired(final List<String> moduleServiceIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list gets one placeholder per id, for example three ids give "in (?,?,?)", so a
        // new statement is compiled on each call instead of a shared one.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update watching_in_service set IS_EXPIRED=1 where MODULE_SERVICE_ID in (");
        final int _inputSize = moduleServiceIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : moduleServiceIds) {
          // A null id binds NULL, which never equals anything under SQL comparison, so it marks no
          // row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // All arguments are bound before the transaction opens; only the update itself runs inside
        // it.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWatching(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in finally, after endTransaction, so it returns for reuse even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWatchingByModuleServiceId(final String moduleServiceId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByModuleStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and MODULE_SERVICE_ID=NULL is never true, so nothing is deleted in
        // that case.
        if (moduleServiceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, moduleServiceId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByModuleStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object select(final String profileId, final String moduleServiceId,
      final Continuation<? super List<WatchingInServiceRoomModel>> continuation) {
    // The query is bound here on the caller's thread, before execute runs the callable. Both
    // columns must match, so a null in either argument returns no rows.
    final String _sql = "select * from watching_in_service where PROFILE_ID=? and MODULE_SERVICE_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (moduleServiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleServiceId);
    }
    // The cancellation signal lets coroutine cancellation abort the query while it runs;
    // inTransaction is false because this call only reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<WatchingInServiceRoomModel>>() {
      @Override
      public List<WatchingInServiceRoomModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once before the loop, and getColumnIndexOrThrow throws if
          // the result lacks any of these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_ID");
          final int _cursorIndexOfModuleServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE_SERVICE_ID");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRE_DATE");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_EXPIRED");
          // The list is presized to the row count, so no matching rows give an empty list rather
          // than null.
          final List<WatchingInServiceRoomModel> _result = new ArrayList<WatchingInServiceRoomModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchingInServiceRoomModel _item;
            _item = new WatchingInServiceRoomModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            _item.setProfileId(_tmpProfileId);
            final String _tmpModuleServiceId;
            if (_cursor.isNull(_cursorIndexOfModuleServiceId)) {
              _tmpModuleServiceId = null;
            } else {
              _tmpModuleServiceId = _cursor.getString(_cursorIndexOfModuleServiceId);
            }
            _item.setModuleServiceId(_tmpModuleServiceId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            _item.setExpireDate(_tmpExpireDate);
            final int _tmpExpired;
            _tmpExpired = _cursor.getInt(_cursorIndexOfExpired);
            _item.setExpired(_tmpExpired);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement frees both whether the mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, since every column maps to a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
