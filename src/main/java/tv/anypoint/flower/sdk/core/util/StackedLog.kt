/*
 * Logs through a KmLog and also records each message as "level/tag: message" in one stack shared
 * by every instance; getStack returns a copy of that stack.
 */
package tv.anypoint.flower.sdk.core.util

import org.lighthousegames.logging.KmLog

/**
 * Logs through [log] and keeps the last [STACK_SIZE] messages of every logger, which error
 * reports carry as their log stack.
 */
class StackedLog(private val log: KmLog) {

    /**
     * The push sits inside the lambda handed to log, so a message is stacked only when log
     * evaluates that lambda.
     */
    fun verbose(msg: () -> Any?) = log.verbose { msg().also { push("V", it) } }

    fun debug(msg: () -> Any?) = log.debug { msg().also { push("D", it) } }

    fun info(msg: () -> Any?) = log.info { msg().also { push("I", it) } }

    fun warn(err: Throwable? = null, msg: () -> Any?) = log.warn(err) { msg().also { push("W", it) } }

    fun warn(msg: () -> Any?) = warn(null, msg)

    fun error(err: Throwable? = null, msg: () -> Any?) = log.error(err) { msg().also { push("E", it) } }

    fun error(msg: () -> Any?) = error(null, msg)

    private fun push(level: String, msg: Any?) {
        // A single lock covers the add, the trim and the copy for all threads.
        synchronized(stack) {
            stack.addLast("$level/${log.tagName}: $msg")
            // Keeps the newest 50 entries: the 51st push drops the oldest.
            while (stack.size > STACK_SIZE) stack.removeFirst()
        }
    }

    companion object {
        private const val STACK_SIZE = 50
        private val stack = ArrayDeque<String>()

        fun getStack(): List<String> = synchronized(stack) { stack.toList() }
    }
}
