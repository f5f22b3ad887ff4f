/*
 * Days from Monday to Sunday, each with a three-letter label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum Weekday {
    MONDAY("Mon"),
    TUESDAY("Tue"),
    WEDNESDAY("Wed"),
    THURSDAY("Thu"),
    FRIDAY("Fri"),
    SATURDAY("Sat"),
    SUNDAY("Sun");

    public static final WeekdayFactory Companion = new WeekdayFactory(null);
    public final String label;

    private Weekday(String label) {
        this.label = label;
    }

    @NotNull
    public static final Weekday[] allDays() {
        // Builds a new array on each call, in declaration order, so a caller can change it without
        // affecting others.
        return (Weekday[]) (new Weekday[]{MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY});
    }

    public static final class WeekdayFactory {
        @NotNull
        public final Weekday from(int index) {
            // Uses declaration order as the index: 0 gives MONDAY, 6 gives SUNDAY, and any other
            // value throws ArrayIndexOutOfBoundsException.
            return Weekday.values()[index];
        }

        public WeekdayFactory() {
        }

        public WeekdayFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
