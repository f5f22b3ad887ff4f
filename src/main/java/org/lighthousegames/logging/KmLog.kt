/*
 * Each level method checks the shared LogSettings threshold, and only then runs the message lambda
 * and turns its result into a string. It passes that string through output to every Logger
 * currently in LogSettings.loggers. LogLevel's declaration order is the severity order those
 * checks compare, and PrintLogger is the default sink.
 */
package org.lighthousegames.logging

/**
 * A tagged logger. Each message lambda is evaluated only when its level is enabled, and the
 * message goes to every logger of the current [LogFactory].
 */
open class KmLog(val tagName: String) {

    open fun verbose(msg: () -> Any?) {
        // A null result still logs, as the text "null", because toString is called on the nullable
        // value; the same holds for every level below.
        if (LogSettings.isLoggingVerbose) output(LogLevel.Verbose, null, msg().toString())
    }

    open fun debug(msg: () -> Any?) {
        if (LogSettings.isLoggingDebug) output(LogLevel.Debug, null, msg().toString())
    }

    open fun info(msg: () -> Any?) {
        if (LogSettings.isLoggingInfo) output(LogLevel.Info, null, msg().toString())
    }

    open fun warn(err: Throwable? = null, msg: () -> Any?) {
        if (LogSettings.isLoggingWarning) output(LogLevel.Warning, err, msg().toString())
    }

    open fun error(err: Throwable? = null, msg: () -> Any?) {
        if (LogSettings.isLoggingError) output(LogLevel.Error, err, msg().toString())
    }

    protected open fun output(level: LogLevel, err: Throwable?, message: String) {
        // Reads the list at call time, so a list swapped in by applyLogFactory takes effect on the
        // next message. Subclasses can override this to send messages elsewhere.
        LogSettings.loggers.forEach { it.log(level, tagName, message, err) }
    }
}

/**
 * Comparisons use declaration order, so Off, being last, is above Error and turns every check off.
 */
enum class LogLevel { Verbose, Debug, Info, Warning, Error, Off }

/** Receives each enabled message. */
interface Logger {
    fun log(level: LogLevel, tag: String, msg: String, t: Throwable?)
}

/** Hands out the loggers that [KmLog] writes to. */
fun interface LogFactory {
    fun createLoggers(): List<Logger>
}

/** Writes to standard error, one line a message. */
class PrintLogger : Logger {
    override fun log(level: LogLevel, tag: String, msg: String, t: Throwable?) {
        // Prints only the first letter of the level; for example, Warning with tag Player gives
        // "W/Player: text".
        System.err.println("${level.name.first()}/$tag: $msg")
        t?.printStackTrace()
    }
}
