/*
 * Walks the current stack trace to the first caller outside the logging, Kotlin and Java packages
 * and derives a short tag from that caller's class.
 */
package org.lighthousegames.logging

/** Builds a logger tag from the class that asked for the logger. */
object TagCreator {
    /**
     * Returns (tag, class name) of the first stack frame outside this package and outside the
     * Kotlin runtime; [defaultTag] when none is found.
     */
    fun createTag(defaultTag: String): Pair<String, String> {
        val frame = Throwable().stackTrace.firstOrNull {
            !it.className.startsWith("org.lighthousegames.logging") &&
                !it.className.startsWith("kotlin.") &&
                !it.className.startsWith("java.")
        } ?: return defaultTag to defaultTag
        val className = frame.className
        // Keeps the simple name up to any nested or lambda part, so com.app.Player$Inner gives
        // Player; a name that reduces to empty falls back to defaultTag.
        val tag = className.substringAfterLast('.').substringBefore('$').ifEmpty { defaultTag }
        return tag to className
    }
}
