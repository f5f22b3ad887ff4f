/*
 * Answers platform checks; here both iOS and HTML5 are always false.
 */
package tv.anypoint.flower.sdk.core.util

/** The platform the SDK runs on; this build is the Android (JVM) one. */
object Platform {
    fun isIos(): Boolean = false

    fun isHtml5(): Boolean = false
}
