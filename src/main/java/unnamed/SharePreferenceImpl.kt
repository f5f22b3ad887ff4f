/*
 * Stores maps as JSON strings in shared preferences. Each property reads its key through Gson,
 * with a TypeToken that keeps the generic element types, and writes by serializing the whole map
 * back. Every read parses afresh and returns new objects, so a caller must assign a changed map
 * back for the change to persist.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel

/** ApplicationComponent kept in the shared preferences as JSON. */
class SharePreferenceImpl(private val prefs: SharedPreferences, private val gson: Gson) : ApplicationComponent {

    override var comingSoonList: Map<String, List<ComingSoonDetailModel>>?
        get() = read(KEY_COMING_SOON, object : TypeToken<Map<String, List<ComingSoonDetailModel>>>() {})
        set(value) = write(KEY_COMING_SOON, value)

    override var watchLaterList: Map<String, List<WatchLaterSimpleModel>>?
        get() = read(KEY_WATCH_LATER, object : TypeToken<Map<String, List<WatchLaterSimpleModel>>>() {})
        set(value) = write(KEY_WATCH_LATER, value)

    /**
     * The last VNPT meeting login: "a" the username, "b" the password (MeetingPasswordFragment
     * fills the password in again for the same user). The key is not in the sources.
     */
    var vnptMeetingUser: Map<String, String>?
        get() = read(KEY_VNPT_MEETING_USER, object : TypeToken<Map<String, String>>() {})
        set(value) = write(KEY_VNPT_MEETING_USER, value)

    /**
     * A missing key gives null; stored text that is not valid JSON for the type makes Gson throw.
     */
    private fun <T> read(key: String, type: TypeToken<T>): T? =
        prefs.getString(key, null)?.let { gson.fromJson<T>(it, type.type) }

    private fun write(key: String, value: Any?) {
        // Writing null stores a null string, which removes the key, so the next read returns null.
        // apply writes to disk asynchronously.
        prefs.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }

    companion object {
        private const val KEY_COMING_SOON = "coming_soon_list"
        private const val KEY_WATCH_LATER = "watch_later_list"
        private const val KEY_VNPT_MEETING_USER = "vnpt_meeting_user"
    }
}
