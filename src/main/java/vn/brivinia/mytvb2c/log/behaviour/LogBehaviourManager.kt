/*
 * Builds behaviour events stamped with their creation time, collects them in memory and, once the
 * configured limit is reached, posts the whole batch as one JSON string on an IO coroutine.
 * pushLog drops events while no config is set, so setBehaviourConfig must succeed first. A batch
 * moves from queue to sending under the queue lock, leaves sending when its send ends and, on
 * failure, goes back to the head of queue.
 */
package vn.brivinia.mytvb2c.log.behaviour

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.LogBehaviourAction
import unnamed.LogScreen
import unnamed.LogSender
import unnamed.updateDefaultProperties
import vn.brivinia.mytvb2c.data.models.LogBehaviourModel
import vn.brivinia.mytvb2c.model.BehaviourConfigModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * The behaviour log: events are built here (createModelFor*), queued by pushLog, and sent in one
 * batch to the behaviour-log server (plugin log_behaviour_v2 of the CTL answer: url_behavior,
 * limit) once "limit" events are queued. Without that config nothing is sent.
 */
object LogBehaviourManager {

    private const val ACTION_IMPRESSED = "IMPRESSED"

    /** Id of this run of the app, sent with every event. */
    var logBehaviourUUID: String = ""
        /**
         * The accessors are renamed because their default JVM names would clash with
         * getLogBehaviourUUID and setLogBehaviourUUID below.
         */
        @JvmName("logBehaviourUUIDValue") get
        @JvmName("logBehaviourUUIDSet") set

    fun getLogBehaviourUUID(): String = logBehaviourUUID

    fun setLogBehaviourUUID(uuid: String) {
        logBehaviourUUID = uuid
    }

    /** Sequence number of the events of this run. */
    val evenConnection = AtomicInteger(0)

    /** D-pad moves since the last impression event. */
    val moveCount = AtomicInteger(0)

    /**
     * Null until setBehaviourConfig parses a config; a null or unparsable object resets it to
     * null, which turns pushLog into a no-op.
     */
    private var config: BehaviourConfigModel? = null
    /**
     * pushLog takes the sending lock only inside the queue lock, never the other way round.
     */
    private val queue = ArrayList<LogBehaviourModel>()
    private val sending = ArrayList<LogBehaviourModel>()
    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed send from cancelling the scope for later sends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setBehaviourConfig(json: JsonObject?) {
        config = json?.let {
            try {
                gson.fromJson(it, BehaviourConfigModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun updateMoveCount() {
        moveCount.incrementAndGet()
    }

    fun resetMoveCount() {
        moveCount.set(0)
    }

    fun createModelForLogImpressed(currentScreen: LogScreen, startTime: String = ""): LogBehaviourModel =
        newModel(currentScreen, ACTION_IMPRESSED, startTime)

    fun createModelForLogAction(currentScreen: LogScreen, action: LogBehaviourAction, startTime: String = ""): LogBehaviourModel =
        newModel(currentScreen, action.name, startTime)

    fun createModelForLogActionWithDynamicAction(currentScreen: LogScreen, action: String, startTime: String = ""): LogBehaviourModel =
        newModel(currentScreen, action, startTime)

    private fun newModel(screen: LogScreen, action: String, startTime: String): LogBehaviourModel =
        LogBehaviourModel(screen = screen.name, action = action, startTime = startTime, time = System.currentTimeMillis())
            .updateDefaultProperties()

    /** Queues [data]; a full queue is sent to the behaviour-log server. */
    fun pushLog(data: LogBehaviourModel) {
        // The config is read once, so the limit and URL stay the same for this whole call.
        val conf = config ?: return
        val batch: List<LogBehaviourModel>
        synchronized(queue) {
            queue.add(data)
            // A limit of 0 or below counts as 1, so each event is sent alone; with limit 5 the
            // first four pushes return here and the fifth sends all five.
            if (queue.size < conf.limitLocal.coerceAtLeast(1)) return
            // Copied before clearing because the coroutine reads the batch after the lock is
            // released.
            batch = ArrayList(queue)
            queue.clear()
            synchronized(sending) { sending.addAll(batch) }
        }
        scope.launch {
            try {
                LogSender().sendLogBehaviourV3(conf.behaviourUrl, mapOf("data" to gson.toJson(batch)))
                synchronized(sending) { sending.removeAll(batch) }
            } catch (e: Exception) {
                e.printStackTrace()
                // Not sent: back to the queue for the next batch.
                synchronized(sending) { sending.removeAll(batch) }
                // Re-added at index 0 to keep event order, so the queue may exceed the limit: with
                // limit 5, a failed batch of 5 plus 3 events queued meanwhile leaves 8, and the
                // next push sends 9.
                synchronized(queue) { queue.addAll(0, batch) }
            }
        }
    }

    /** Forgets the events already handed to the sender. */
    fun deleteAllLogSent() {
        // Only the in-flight record is cleared; queued events stay, and a send still running
        // re-queues its batch if it fails.
        synchronized(sending) { sending.clear() }
    }
}
