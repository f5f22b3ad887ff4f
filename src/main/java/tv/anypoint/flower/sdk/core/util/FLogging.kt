/*
 * Open base class giving each subclass instance a logger field built by wrapping logging() in
 * StackedLog.
 */
package tv.anypoint.flower.sdk.core.util

import org.lighthousegames.logging.logging

open class FLogging {
    val logger: StackedLog = StackedLog(logging())
}
