/*
 * Holds one programme's times, display texts and catch-up fields as an immutable value. The guide
 * fragment reads its width for the cell size, and its on-air check for the highlight and for the
 * scroll to the programmes on air.
 */
package vn.brivinia.mytvb2c.views.tvod.androidtvprogramguide

import org.threeten.bp.Instant

/**
 * One programme cell of the guide. dateText ("yyMMdd"), timeText ("HH:mm"), tvodStartTime (epoch
 * millis) and dateTime ("yyyy-MM-dd HH:mm") are what a catch-up request needs.
 */
data class ProgramGuideSchedule<T>(
    val id: Long,
    val startsAtMillis: Long,
    val endsAtMillis: Long,
    val isClickable: Boolean,
    val displayTitle: String?,
    val displayTime: String?,
    val dateText: String?,
    val timeText: String?,
    val tvodStartTime: Long,
    val description: String?,
    val dateTime: String?,
    val program: T?
) {
    /** Aired now: started and not yet ended, by the device clock. */
    val isCurrentProgram: Boolean
        get() {
            val now = System.currentTimeMillis()
            // The start is inclusive and the end exclusive. For a 10:00 to 10:30 programme, 10:30
            // already belongs to the next one, and a programme whose end is not after its start is
            // never current.
            return now in startsAtMillis until endsAtMillis
        }

    /** Not yet started. */
    val isFutureProgram: Boolean
        get() = startsAtMillis > System.currentTimeMillis()

    /**
     * The duration in milliseconds; it is zero or negative when the end is not after the start.
     */
    val width: Long get() = endsAtMillis - startsAtMillis

    companion object {
        fun <T> createScheduleWithProgram(
            id: Long,
            startsAt: Instant,
            endsAt: Instant,
            isClickable: Boolean,
            displayTitle: String?,
            displayTime: String?,
            dateText: String?,
            timeText: String?,
            tvodStartTime: Long,
            description: String?,
            dateTime: String?,
            program: T
        ): ProgramGuideSchedule<T> {
            // Instants become epoch milliseconds, so any precision below a millisecond is dropped.
            return ProgramGuideSchedule(
                id, startsAt.toEpochMilli(), endsAt.toEpochMilli(), isClickable, displayTitle,
                displayTime, dateText, timeText, tvodStartTime, description, dateTime, program
            )
        }
    }
}
