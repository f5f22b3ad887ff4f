/*
 * Holds the process-wide threshold and logger list that KmLog reads on every call. The threshold
 * comes from a system property when LogSettings is first used and can be reassigned later;
 * applyLogFactory replaces the logger list.
 */
package org.lighthousegames.logging

import java.util.concurrent.atomic.AtomicReference

/** The factory in force; `null` means the default [PrintLogger]. */
val logFactory: AtomicReference<LogFactory?> = AtomicReference(null)

/** Makes [factory] (or the default when `null`) the source of the loggers in use. */
fun applyLogFactory(factory: LogFactory?) {
    // A null factory restores a single PrintLogger. The factory's list is used as given, so an
    // empty list silences all output.
    LogSettings.loggers = factory?.createLoggers() ?: listOf(PrintLogger())
}

/**
 * The lowest level written. Set from the system property `flower.log.level` (Verbose, Debug,
 * Info, Warning, Error, Off); Info when unset.
 */
object LogSettings {
    /**
     * The property name is matched ignoring case, so "debug" gives Debug; an unknown name falls
     * back to Info, as a missing one does.
     */
    @Volatile
    var level: LogLevel = System.getProperty("flower.log.level")
        ?.let { name -> LogLevel.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
        ?: LogLevel.Info

    @Volatile
    var loggers: List<Logger> = listOf(PrintLogger())

    /**
     * A level is written when the threshold is at or below it; with the threshold at Info, Verbose
     * and Debug are off and Info through Error are on.
     */
    val isLoggingVerbose get() = level <= LogLevel.Verbose
    val isLoggingDebug get() = level <= LogLevel.Debug
    val isLoggingInfo get() = level <= LogLevel.Info
    val isLoggingWarning get() = level <= LogLevel.Warning
    val isLoggingError get() = level <= LogLevel.Error
}

/** Function form of the [LogSettings] checks. */
object LoggingConfig {
    fun isLoggingVerbose() = LogSettings.isLoggingVerbose
    fun isLoggingDebug() = LogSettings.isLoggingDebug
}
