/*
 * Pairs an instant with the UTC offset it was written in, so toString gives the time back in that
 * same offset. Being a data class, equality compares both fields, so the same moment stored with
 * two different offsets is unequal.
 */
package tv.anypoint.flower.sdk.core.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * An instant with the UTC offset (in seconds) it was written with, as in HLS
 * EXT-X-PROGRAM-DATE-TIME and EXT-X-DATERANGE.
 */
data class OffsetDateTime(val instant: Instant, val offsetSeconds: Int = 0) {
    fun toInstant(): Instant = instant

    /** ISO-8601 with milliseconds, in the offset it was read with. */
    override fun toString(): String {
        // Only whole milliseconds survive, here and in parse, so any finer digits in the text are
        // lost.
        val local = java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds())
            .atOffset(java.time.ZoneOffset.ofTotalSeconds(offsetSeconds))
        return FORMAT.format(local)
    }

    companion object {
        private val FORMAT = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

        /**
         * The offset is 0, so toString ends in "Z".
         */
        fun now(): OffsetDateTime = OffsetDateTime(Clock.System.now())

        fun parse(text: String): OffsetDateTime {
            // Example: "+07:00" gives offsetSeconds 25200; text that cannot be parsed throws
            // DateTimeParseException.
            val parsed = java.time.OffsetDateTime.parse(text.trim())
            return OffsetDateTime(
                Instant.fromEpochMilliseconds(parsed.toInstant().toEpochMilli()),
                parsed.offset.totalSeconds,
            )
        }
    }
}

fun Instant.toOffsetDateTime(): OffsetDateTime = OffsetDateTime(this)
