/*
 * Splits the text on colons, then splits the seconds field on a dot, and sums the parts as
 * milliseconds.
 */
package tv.anypoint.flower.sdk.core.ads

/**
 * Parse VAST HH:MM:SS.SSS to milliseconds(Long)
 */
fun String.parseDuration(): Long {
    val colonSeparated = this.splitToSequence(":").iterator()
    val hours = colonSeparated.next().toLong()
    val minutes = colonSeparated.next().toLong()
    val seconds = colonSeparated.next().let { it.splitToSequence(".").iterator() }
    val secondsPart = seconds.next().toLong()
    // No fractional part counts as zero milliseconds.
    val millisPart = if (seconds.hasNext()) seconds.next().toLong() else 0L
    // For example, 00:01:30.250 gives (0+60+30)*1000+250 = 90250.
    return (hours * 3600L + minutes * 60L + secondsPart) * 1000L + millisPart
}
