/*
 * Reduces a timestamp to its offset into the local day.
 */
package unnamed

import java.util.Calendar

/**
 * Time helpers for the live channel controller.
 */
object TimeUtils {
    /** Milliseconds from the local midnight of the given time to that time. */
    fun millisecSinceMidnight(timeMs: Long): Long {
        // Calendar.getInstance uses the default zone; 01:30:15.250 local gives 5,415,250.
        val midnight = Calendar.getInstance().apply {
            timeInMillis = timeMs
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return timeMs - midnight.timeInMillis
    }
}
