/*
 * Room data-access implementation for the recommend_content table, mapping
 * RecommendContentRoomModel objects to fourteen columns. The constructor builds one insertion
 * adapter, one update adapter and four reusable delete statements on the given database; select
 * and selectByKeyword read rows, while insert, update, deleteByProfileIdAndKeyword and deleteAll
 * write them. Each method hands a Callable to CoroutinesRoom.execute with the caller's
 * Continuation, so it runs as a suspending call. Acquired statements and queries are released in
 * finally blocks so later calls can reuse them.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import vn.brivinia.mytvb2c.data.models.RecommendContentRoomModel;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecommendContentDaoImpl implements RecommendContentDao {
  /**
   * Database that every adapter, shared statement and query below runs against.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insert uses.
   */
  public final EntityInsertionAdapter __insertionAdapterOfRecommendContentRoomModel;

  /**
   * Builds and binds the UPDATE that update uses, matching the row by id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfRecommendContentRoomModel;

  /**
   * Shared statement deleting every row of one profile; its single parameter is PROFILE_ID.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProfileId;

  /**
   * Shared statement deleting a profile's rows for one keyword; parameter 1 is PROFILE_ID and
   * parameter 2 is KEYWORD.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProfileIdAndKeyword;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement deleting rows whose EXPIRE_DATE lies more than 1000 below the bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  public RecommendContentDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // Every adapter and statement is tied to the same database, so all of them share its
    // connection and transaction state.
    this.__insertionAdapterOfRecommendContentRoomModel = new EntityInsertionAdapter<RecommendContentRoomModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts NULL instead of an id of 0, leaving the key for the database to
        // assign; OR REPLACE makes a row with a clashing key be overwritten rather than failing,
        // so id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `recommend_content` (`id`,`PROFILE_ID`,`TEXT`,`SORT_ORDER`,`POSTER_LAYOUT`,`KEYWORD`,`CATE_NODE_TYPE`,`TYPE_ID`,`VIEW_MORE`,`PREVIEW_STATUS`,`TOPTEN_STATUS`,`DATA`,`DATA_LINK`,`EXPIRE_DATE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendContentRoomModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getPosterLayout());
        if (value.getKeyword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyword());
        }
        if (value.getCateNodeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCateNodeType());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeId());
        }
        stmt.bindLong(9, value.getViewMore());
        stmt.bindLong(10, value.getPreviewStatus());
        stmt.bindLong(11, value.getToptenStatus());
        if (value.getDataJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDataJson());
        }
        if (value.getDataLinkJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataLinkJson());
        }
        stmt.bindLong(14, value.getExpireDate());
      }
    };
    this.__updateAdapterOfRecommendContentRoomModel = new EntityDeletionOrUpdateAdapter<RecommendContentRoomModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts this statement on a constraint conflict; the fifteenth
        // placeholder is the WHERE id, so the row's own id is written back to it.
        return "UPDATE OR ABORT `recommend_content` SET `id` = ?,`PROFILE_ID` = ?,`TEXT` = ?,`SORT_ORDER` = ?,`POSTER_LAYOUT` = ?,`KEYWORD` = ?,`CATE_NODE_TYPE` = ?,`TYPE_ID` = ?,`VIEW_MORE` = ?,`PREVIEW_STATUS` = ?,`TOPTEN_STATUS` = ?,`DATA` = ?,`DATA_LINK` = ?,`EXPIRE_DATE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendContentRoomModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getPosterLayout());
        if (value.getKeyword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyword());
        }
        if (value.getCateNodeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCateNodeType());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeId());
        }
        stmt.bindLong(9, value.getViewMore());
        stmt.bindLong(10, value.getPreviewStatus());
        stmt.bindLong(11, value.getToptenStatus());
        if (value.getDataJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDataJson());
        }
        if (value.getDataLinkJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataLinkJson());
        }
        stmt.bindLong(14, value.getExpireDate());
        // Binds the id a second time for the WHERE clause; slots 1 to 14 mirror the insert
        // binding.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from recommend_content where PROFILE_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfileIdAndKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from recommend_content where PROFILE_ID=? and KEYWORD=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from recommend_content";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Treats the bound value minus EXPIRE_DATE as an age: with 5000 bound, a row with
        // EXPIRE_DATE 3999 (difference 1001) is deleted and one with 4000 (difference 1000) is
        // kept.
        String _query = "delete from recommend_content where ? - EXPIRE_DATE > 1000";
        return _query;
      }
    };
  }

  @Override
  public Object select(String profileId,
      Continuation<? super List<RecommendContentRoomModel>> $completion) {
    // Returns all rows of the profile ordered by SORT_ORDER; a null profileId binds NULL, and
    // because PROFILE_ID=NULL is never true in SQL, the list comes back empty.
    final String _sql = "select * from recommend_content where PROFILE_ID=? order by SORT_ORDER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (profileId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileId);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the coroutine can cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read rather than a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<RecommendContentRoomModel>>() {
      @Override
      public List<RecommendContentRoomModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<RecommendContentRoomModel> _result;
        try {
          // Column positions are looked up once by name before iterating; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_ID");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_ORDER");
          final int _cursorIndexOfPosterLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_LAYOUT");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "KEYWORD");
          final int _cursorIndexOfCateNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "CATE_NODE_TYPE");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_ID");
          final int _cursorIndexOfViewMore = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_MORE");
          final int _cursorIndexOfPreviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_STATUS");
          final int _cursorIndexOfToptenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPTEN_STATUS");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
          final int _cursorIndexOfDataLinkJson = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_LINK");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRE_DATE");
          // Presized to the row count, so the list does not grow while it fills.
          _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecommendContentRoomModel _item = new RecommendContentRoomModel();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // String columns are checked with isNull so a NULL value stays null in the model;
            // numeric columns are read directly.
            _item.setProfileId(_cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getString(_cursorIndexOfProfileId));
            _item.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
            _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
            _item.setPosterLayout(_cursor.getInt(_cursorIndexOfPosterLayout));
            _item.setKeyword(_cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
            _item.setCateNodeType(_cursor.isNull(_cursorIndexOfCateNodeType) ? null : _cursor.getString(_cursorIndexOfCateNodeType));
            _item.setTypeId(_cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId));
            _item.setViewMore(_cursor.getInt(_cursorIndexOfViewMore));
            _item.setPreviewStatus(_cursor.getInt(_cursorIndexOfPreviewStatus));
            _item.setToptenStatus(_cursor.getInt(_cursorIndexOfToptenStatus));
            _item.setDataJson(_cursor.isNull(_cursorIndexOfDataJson) ? null : _cursor.getString(_cursorIndexOfDataJson));
            _item.setDataLinkJson(_cursor.isNull(_cursorIndexOfDataLinkJson) ? null : _cursor.getString(_cursorIndexOfDataLinkJson));
            _item.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
            _result.add(_item);
          }
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the RoomSQLiteQuery goes
          // back for reuse; the query must not be touched after release.
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object selectByKeyword(String keyword, String profileId,
      Continuation<? super RecommendContentRoomModel> $completion) {
    // ORDER BY SORT_ORDER with limit 1 returns the entry with the smallest sort order for that
    // keyword and profile.
    final String _sql = "select * from recommend_content where KEYWORD=? and PROFILE_ID=? order by SORT_ORDER limit 1";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<RecommendContentRoomModel>() {
      @Override
      public RecommendContentRoomModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final RecommendContentRoomModel _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_ID");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT_ORDER");
          final int _cursorIndexOfPosterLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_LAYOUT");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "KEYWORD");
          final int _cursorIndexOfCateNodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "CATE_NODE_TYPE");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE_ID");
          final int _cursorIndexOfViewMore = CursorUtil.getColumnIndexOrThrow(_cursor, "VIEW_MORE");
          final int _cursorIndexOfPreviewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_STATUS");
          final int _cursorIndexOfToptenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPTEN_STATUS");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
          final int _cursorIndexOfDataLinkJson = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_LINK");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRE_DATE");
          // With no matching row the result stays null, and the caller receives null as the
          // suspend result.
          if (_cursor.moveToFirst()) {
            _result = new RecommendContentRoomModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setProfileId(_cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getString(_cursorIndexOfProfileId));
            _result.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
            _result.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
            _result.setPosterLayout(_cursor.getInt(_cursorIndexOfPosterLayout));
            _result.setKeyword(_cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword));
            _result.setCateNodeType(_cursor.isNull(_cursorIndexOfCateNodeType) ? null : _cursor.getString(_cursorIndexOfCateNodeType));
            _result.setTypeId(_cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getString(_cursorIndexOfTypeId));
            _result.setViewMore(_cursor.getInt(_cursorIndexOfViewMore));
            _result.setPreviewStatus(_cursor.getInt(_cursorIndexOfPreviewStatus));
            _result.setToptenStatus(_cursor.getInt(_cursorIndexOfToptenStatus));
            _result.setDataJson(_cursor.isNull(_cursorIndexOfDataJson) ? null : _cursor.getString(_cursorIndexOfDataJson));
            _result.setDataLinkJson(_cursor.isNull(_cursorIndexOfDataLinkJson) ? null : _cursor.getString(_cursorIndexOfDataLinkJson));
            _result.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteByProfileIdAndKeyword(final String profileId, final String keyword,
      Continuation<? super Unit> $completion) {
    // true has Room run this write as a transaction; the explicit begin and end below scope the
    // delete itself.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is reused between calls, so it is released in the finally block
        // after the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileIdAndKeyword.acquire();
        // A null profileId or keyword binds NULL, and the = comparison then matches nothing, so no
        // rows are deleted.
        if (profileId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, profileId);
        }
        if (keyword == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, keyword);
        }
        // Unless setTransactionSuccessful is reached before endTransaction the delete is rolled
        // back; an exception from executeUpdateDelete skips it, so a failed delete changes
        // nothing.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteByProfileIdAndKeyword.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind; the statement removes every row of the table for every profile.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final RecommendContentRoomModel model, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A model with id 0 gets a key assigned by the database; a model whose id already exists
          // replaces that row.
          __insertionAdapterOfRecommendContentRoomModel.insert(model);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RecommendContentRoomModel model, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the model and runs the UPDATE; a model whose id matches no row changes
          // nothing and raises no error.
          __updateAdapterOfRecommendContentRoomModel.handle(model);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * An empty list, since every column maps straight to a String, int or long and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
