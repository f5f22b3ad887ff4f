/*
 * Declares the Room database over two entity tables at schema version 1, without exporting a
 * schema file. MyTVDB_Impl implements the abstract DAO getters and builds each DAO on first use.
 */
package vn.brivinia.mytvb2c.data

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.RecommendContentDao
import unnamed.WatchingDao
import vn.brivinia.mytvb2c.data.models.RecommendContentRoomModel
import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel

/** The app's Room database (App.appDatabase): stored recommendations and watched services. */
@Database(entities = [RecommendContentRoomModel::class, WatchingInServiceRoomModel::class], version = 1, exportSchema = false)
abstract class MyTVDB : RoomDatabase() {
    abstract fun getRecommendContentDao(): RecommendContentDao

    abstract fun getWatchingInServiceDao(): WatchingDao
}
