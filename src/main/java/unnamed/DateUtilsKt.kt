/*
 * Breaks an epoch-millisecond timestamp, or the Calendar's current time when none is given, into a
 * RawDate of calendar fields; GMTDate supplies a GMT, root-locale Calendar to toDate.
 */
package unnamed

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun GMTDate(timestamp: Long? = null): RawDate {
    val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
    return toDate(calendar, timestamp)
}

fun toDate(calendar: Calendar, timestamp: Long?): RawDate {
    return calendar.run {
        if (timestamp != null) {
            // A null timestamp leaves the Calendar at the time it was created.
            this.timeInMillis = timestamp
        }
        // Both parts are zero for GMT, so GMTDate's last RawDate field equals the raw timestamp.
        val offset = get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)
        val seconds = get(Calendar.SECOND)
        val minutes = get(Calendar.MINUTE)
        val hours = get(Calendar.HOUR_OF_DAY)
        // Calendar numbers Sunday 1 to Saturday 7; this shifts to Monday 0 through Sunday 6, e.g.
        // Monday (2+7-2)%7=0, Sunday (1+5)%7=6.
        val dayOfWeek = (get(Calendar.DAY_OF_WEEK) + 7 - 2) % 7
        val weekDay = Weekday.from(dayOfWeek)
        val dayOfMonth = get(Calendar.DAY_OF_MONTH)
        val dayOfYear = get(Calendar.DAY_OF_YEAR)
        // Calendar.MONTH is zero-based, so January arrives as 0.
        val month = Month.from(get(Calendar.MONTH))
        val year = get(Calendar.YEAR)
        RawDate(
            seconds,
            minutes,
            hours,
            weekDay,
            dayOfMonth,
            dayOfYear,
            month,
            year,
            timeInMillis + offset
        )
    }
}

val gmtZone = TimeZone.getTimeZone("GMT")
