/*
 * Read by the programme guide: id keys a channel's list of programmes and name is the row's title.
 */
package vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide

import android.text.Spanned

/**
 * A channel row of the programme guide.
 */
interface ProgramGuideChannel {
    val id: String
    val name: Spanned?
    val imageUrl: String?
    val scheduleDate: String?
    val sortOrder: String?
    val mfCode: String?
}
