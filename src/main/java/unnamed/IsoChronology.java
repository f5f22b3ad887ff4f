/*
 * A singleton ISO calendar system whose date and zoned-time factories delegate to LocalDate and
 * ZonedDateTime. readResolve keeps deserialization returning the shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class IsoChronology extends CalendarSystem implements Serializable {
    public static final IsoChronology INSTANCE = new IsoChronology();

    @Override // unnamed.CalendarSystem
    public String getId() {
        return "ISO";
    }

    public boolean isLeapYear(long year) {
        // (3 & year) == 0 tests divisibility by 4, negative years included. For example, 1900
        // fails the century rule and 2000 passes by 400.
        if ((3 & year) == 0 && (year % 100 != 0 || year % 400 == 0)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.CalendarSystem
    public LocalDate date(QueryParams queryParams) {
        return LocalDate.from(queryParams);
    }

    @Override // unnamed.CalendarSystem
    public ZonedDateTime zonedDateTime(Instant instant, DisplayTimeZone displayTimeZone) {
        return ZonedDateTime.ofInstant(instant, displayTimeZone);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
