/*
 * Base for calendar systems that are identified, ordered, hashed and printed by their id string.
 * Subclasses supply the id and the date and zoned date-time factories. The static from method
 * resolves the calendar system attached to a temporal value, falling back to the ISO one. The
 * static initializer looks up an optional Locale method once at class load.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CalendarSystem implements Comparable {
    /**
     * Query object that lets a temporal be asked for its calendar system through the same path as
     * from.
     */
    public static final QueryProvider queryAdapter = new QueryProvider() {
        @Override
        public CalendarSystem queryFrom(QueryParams temporal) {
            return CalendarSystem.from(temporal);
        }
    };
    public static final ConcurrentHashMap calendarCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap aliasCache = new ConcurrentHashMap();
    /**
     * Null when the reflective lookup in the static block threw, so callers must check it before
     * invoking.
     */
    public static final Method localeTypeMethod;

    public static CalendarSystem from(QueryParams temporal) {
        Preconditions2.requireNonNull(temporal, "temporal");
        // The chronology query may give null when the temporal carries no calendar system.
        CalendarSystem chronology = (CalendarSystem)temporal.query(ChronologyQuery.chronology());
        // Falls back so the result is never null, e.g. a temporal without a chronology resolves to
        // IsoChronology.INSTANCE.
        return (CalendarSystem)(chronology != null ? chronology : IsoChronology.INSTANCE);
    }

    public abstract String getId();

    public abstract CalendarDate date(QueryParams temporal);

    public abstract ZonedDate zonedDateTime(Instant2 instant, DisplayTimeZone zone);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equality is by id through compareTo, so two instances with the same id are equal.
            return obj instanceof CalendarSystem ? this.compareTo((CalendarSystem)obj) == 0 : false;
        }
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode() ^ this.getId().hashCode();
    }

    @Override
    public String toString() {
        return this.getId();
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not a CalendarSystem.
        return compareTo((CalendarSystem) other);
    }

    public int compareTo(CalendarSystem chronology) {
        return this.getId().compareTo(chronology.getId());
    }

    static {
        Method reflMethod;
        try {
            reflMethod = Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable ignored) {
            reflMethod = null;
        }

        localeTypeMethod = reflMethod;
    }
}
