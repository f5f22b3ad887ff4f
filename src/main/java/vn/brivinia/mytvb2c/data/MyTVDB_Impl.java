/*
 * Implements MyTVDB. createOpenHelper builds the SQLite helper, whose delegate creates, drops and
 * opens the two tables. createInvalidationTracker watches the same two tables. Each DAO getter
 * builds its DAO once and shares it afterwards. The delegate's version 1 matches the @Database
 * version.
 */
package vn.brivinia.mytvb2c.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import unnamed.RecommendContentDao;
import unnamed.RecommendContentDaoImpl;
import unnamed.WatchingDao;
import unnamed.WatchingInServiceDaoImpl;

/**
 * What Room's annotation processor makes of MyTVDB (Room.databaseBuilder looks it up by this name):
 * the schema of the two tables that the DAO implementations query, and the DAO instances.
 */
public final class MyTVDB_Impl extends MyTVDB {
    /**
     * Volatile, so a DAO that a getter builds under the lock is seen fully constructed by threads
     * that read the field without locking.
     */
    private volatile RecommendContentDao recommendContentDao;

    private volatile WatchingDao watchingInServiceDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs when the database file is first created. id is assigned automatically; the
                // NOT NULL integer columns have no DEFAULT, so every insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recommend_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PROFILE_ID` TEXT, `TEXT` TEXT, `SORT_ORDER` INTEGER NOT NULL, `POSTER_LAYOUT` INTEGER NOT NULL, `KEYWORD` TEXT, `CATE_NODE_TYPE` TEXT, `TYPE_ID` TEXT, `VIEW_MORE` INTEGER NOT NULL, `PREVIEW_STATUS` INTEGER NOT NULL, `TOPTEN_STATUS` INTEGER NOT NULL, `DATA` TEXT, `DATA_LINK` TEXT, `EXPIRE_DATE` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `watching_in_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PROFILE_ID` TEXT, `MODULE_SERVICE_ID` TEXT, `DATA` TEXT, `EXPIRE_DATE` INTEGER NOT NULL, `IS_EXPIRED` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when Room rebuilds the schema destructively, so that createAllTables starts
                // again from nothing.
                db.execSQL("DROP TABLE IF EXISTS `recommend_content`");
                db.execSQL("DROP TABLE IF EXISTS `watching_in_service`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Hands the open database to the RoomDatabase base and starts change tracking on
                // it, so observers of the two tables are told about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts whatever schema the existing file has, so opening does not fail here on
                // a column mismatch.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string serves as identity hash and legacy hash; Room stores it when the
        // database is created and compares it on each open.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "mytvdb-1", "mytvdb-1"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; only writes to these two tables invalidate observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "recommend_content", "watching_in_service");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. endTransaction in finally rolls back unless
            // setTransactionSuccessful was reached, so a failure leaves both tables as they were.
            beginTransaction();
            db.execSQL("DELETE FROM `recommend_content`");
            db.execSQL("DELETE FROM `watching_in_service`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public RecommendContentDao getRecommendContentDao() {
        // Double-checked: once the DAO exists, the unlocked check skips the lock. The second check
        // stops two threads that both saw null from each building a DAO.
        if (recommendContentDao == null) {
            synchronized (this) {
                if (recommendContentDao == null) {
                    recommendContentDao = new RecommendContentDaoImpl(this);
                }
            }
        }
        return recommendContentDao;
    }

    @Override
    public WatchingDao getWatchingInServiceDao() {
        if (watchingInServiceDao == null) {
            synchronized (this) {
                if (watchingInServiceDao == null) {
                    watchingInServiceDao = new WatchingInServiceDaoImpl(this);
                }
            }
        }
        return watchingInServiceDao;
    }
}
