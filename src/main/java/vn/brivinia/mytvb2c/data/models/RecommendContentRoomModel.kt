/*
 * Stores one recommendation row per record in Room; the row's items and its link are kept as JSON
 * text in dataJson and dataLinkJson, and expireDate marks how long the row is kept.
 */
package vn.brivinia.mytvb2c.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored recommendation row of a profile (table recommend_content, RecommendContentDaoImpl):
 * its title, order and layout, and the row data and link as JSON, kept until [expireDate].
 */
@Entity(tableName = "recommend_content")
class RecommendContentRoomModel {
    /**
     * With autoGenerate, an id of 0 tells Room to assign a new key on insert, so new rows should
     * leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "PROFILE_ID")
    var profileId: String? = null

    @ColumnInfo(name = "TEXT")
    var text: String? = null

    @ColumnInfo(name = "SORT_ORDER")
    var sortOrder: Int = 0

    @ColumnInfo(name = "POSTER_LAYOUT")
    var posterLayout: Int = 0

    @ColumnInfo(name = "KEYWORD")
    var keyword: String? = null

    @ColumnInfo(name = "CATE_NODE_TYPE")
    var cateNodeType: String? = null

    @ColumnInfo(name = "TYPE_ID")
    var typeId: String? = null

    @ColumnInfo(name = "VIEW_MORE")
    var viewMore: Int = 0

    @ColumnInfo(name = "PREVIEW_STATUS")
    var previewStatus: Int = 0

    @ColumnInfo(name = "TOPTEN_STATUS")
    var toptenStatus: Int = 0

    @ColumnInfo(name = "DATA")
    var dataJson: String? = null

    @ColumnInfo(name = "DATA_LINK")
    var dataLinkJson: String? = null

    @ColumnInfo(name = "EXPIRE_DATE")
    var expireDate: Long = 0
}
