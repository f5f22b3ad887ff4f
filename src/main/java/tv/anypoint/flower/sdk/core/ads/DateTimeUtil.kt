/*
 * Formats millisecond counts as clock strings for the ad macros.
 */
package tv.anypoint.flower.sdk.core.ads

/** Time formats of the ad macros. */
object DateTimeUtil {
    /** Milliseconds as VAST's HH:MM:SS.mmm. */
    fun msToDateFormat(ms: Int): String = msToDateFormat(ms.toLong())

    fun msToDateFormat(ms: Long): String {
        val v = if (ms < 0) 0 else ms
        // Negative input becomes 0, and hours do not wrap at 24; for example, 3725042 ms gives
        // 01:02:05.042.
        return "%02d:%02d:%02d.%03d".format(v / 3_600_000, v / 60_000 % 60, v / 1000 % 60, v % 1000)
    }
}
