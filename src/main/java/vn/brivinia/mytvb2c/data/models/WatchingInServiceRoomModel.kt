/*
 * Room entity with a no-argument constructor and mutable fields, which Room fills column by column
 * when it reads a row.
 */
package vn.brivinia.mytvb2c.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored "watching" entry of a profile in a service module (table watching_in_service,
 * WatchingInServiceDaoImpl): the content as JSON, its expiry time and the expired flag.
 */
@Entity(tableName = "watching_in_service")
class WatchingInServiceRoomModel {
    /**
     * While it is left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "PROFILE_ID")
    var profileId: String? = null

    @ColumnInfo(name = "MODULE_SERVICE_ID")
    var moduleServiceId: String? = null

    @ColumnInfo(name = "DATA")
    var dataJson: String? = null

    /**
     * Stored as a Long; 0 when never set.
     */
    @ColumnInfo(name = "EXPIRE_DATE")
    var expireDate: Long = 0

    @ColumnInfo(name = "IS_EXPIRED")
    var expired: Int = 0
}
