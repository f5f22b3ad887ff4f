/*
 * Holds one shared list of named timestamps. start empties it and stamps "start", and checkpoints
 * append. Sending always empties the list, whether or not anything went out.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.TimeTrackingModel

/**
 * Checkpoint timer for one tracked span (start-up ad, content ad): start() opens it,
 * checkTime(name) records a checkpoint, sendLogTimeTracking(keyword) sends the time between
 * consecutive checkpoints as a debug log (as StartupTimeTracker does for the app start).
 */
object TimeTracker {
    private val records = ArrayList<TimeTrackingModel>()

    fun start() {
        records.clear()
        checkTime("start")
    }

    fun checkTime(name: String) {
        records.add(TimeTrackingModel(name, System.currentTimeMillis()))
    }

    fun resetTimeTracking() {
        records.clear()
    }

    fun sendLogTimeTracking(keyword: String) {
        // Example: start at 1000, ad at 1600 and play at 1900 give ad 600 and play 300, total 900.
        // A repeated name overwrites its earlier entry in json but still adds to total.
        if (records.size >= 2) {
            val json = JsonObject()
            var total = 0L
            for (i in 1 until records.size) {
                val elapsed = records[i].timeInMillis - records[i - 1].timeInMillis
                json.addProperty(records[i].name, elapsed.toString())
                total += elapsed
            }
            DebugLogSender.sendLogTimeApp(json, keyword, total)
        }
        records.clear()
    }
}
