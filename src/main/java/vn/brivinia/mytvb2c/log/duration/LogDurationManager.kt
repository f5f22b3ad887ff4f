/*
 * Builds the string parameters of a watch-duration event and posts them on an IO coroutine to the
 * server InteractiveUrlConfig gives, doing nothing when that is empty. One event at a time can be
 * kept in SharedPreferences as JSON under a single key, and saveData overwrites any earlier one.
 * checkAndSendLocal parses and posts it, removing an entry that no longer parses.
 */
package vn.brivinia.mytvb2c.log.duration

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.InteractiveUrlConfig
import unnamed.LogSender
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * The watch-duration log: how long a content was watched, sent to the log-duration server (plugin
 * log_duration of the CTL answer, InteractiveUrlConfig). A duration that could not be sent at once
 * (saveData, e.g. when the player closes) is kept and sent by checkAndSendLocal; LogSender clears
 * it once a send succeeds.
 */
object LogDurationManager {

    private const val PREFS_NAME = "log_duration"
    private const val KEY_LOCAL = "local_params"

    private val gson = Gson()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read through App.instance on every access rather than cached.
     */
    private val prefs
        get() = App.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The default parameters plus the duration (s), the content and where the user came from. */
    @JvmOverloads
    fun createLogDurationParams(
        duration: Long,
        contentId: String,
        typeId: String,
        contentName: String,
        param: RequestParam? = null,
        screenRefer: ScreenReferModel? = null,
        referPath: String = ""
    ): RequestParam = RequestParam.build().apply {
        put("duration", duration.toString())
        put("content_id", contentId)
        put("type_id", typeId)
        put("content_name", contentName)
        // refer, row and col are added together or not at all; row and col become decimal strings.
        screenRefer?.let {
            put("refer", it.refer)
            put("row", it.row.toString())
            put("col", it.col.toString())
        }
        if (referPath.isNotEmpty()) put("refer_path", referPath)
        // The caller's extra parameters are merged in last, after the fields above.
        param?.let { putAll(it) }
    }

    /** The duration of the idle-screen player: a distance (content) on a channel. */
    fun createIdleScreenLogDurationParams(
        duration: Long,
        distanceId: String,
        channelId: String,
        channelName: String,
        param: RequestParam?,
        screenRefer: ScreenReferModel?
    ): RequestParam = createLogDurationParams(duration, distanceId, channelId, channelName, param, screenRefer)

    fun sendLogDuration(params: RequestParam) {
        val server = InteractiveUrlConfig.getLogDurationServer()
        // With no server the event is dropped, not stored; keeping it needs a separate saveData
        // call.
        if (server.isEmpty()) return
        scope.launch {
            try {
                // A failed send is only logged; this method neither retries nor stores the params.
                LogSender().sendLogDurationKafka(server, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Keeps [params] to be sent later by checkAndSendLocal. */
    fun saveData(params: RequestParam) {
        // apply writes in the background and replaces the previous entry, so only the latest saved
        // event survives.
        prefs.edit().putString(KEY_LOCAL, gson.toJson(params)).apply()
    }

    /** Sends the kept duration, if any. */
    fun checkAndSendLocal() {
        val json = prefs.getString(KEY_LOCAL, "") ?: ""
        if (json.isEmpty()) return
        val map: Map<String, String?> = try {
            gson.fromJson(json, object : TypeToken<Map<String, String?>>() {}.type)
        } catch (e: Exception) {
            // An entry Gson can't read as a string map is deleted, so it isn't retried on every
            // call.
            clearLocalData()
            return
        }
        // The entry isn't removed here: until clearLocalData runs, each call posts it again, and
        // with no server configured it simply stays.
        sendLogDuration(RequestParam().apply { putAll(map) })
    }

    fun clearLocalData() {
        prefs.edit().remove(KEY_LOCAL).apply()
    }
}
