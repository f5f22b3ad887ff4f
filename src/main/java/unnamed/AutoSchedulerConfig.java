/*
 * Immutable value object that pairs a ch0 clock with a Map of values and exposes them through the
 * r26 accessors c() and d(). Both are rejected with NullPointerException at construction, and
 * equals and hashCode use only these two fields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class AutoSchedulerConfig extends r26 {
    public final ch0 clock;
    public final Map values;

    public AutoSchedulerConfig(ch0 clock, Map values) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public ch0 c() {
        return this.clock;
    }

    @Override
    public Map d() {
        return this.values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any r26 is accepted, not only this class, and is compared through its c() and d(), so
        // another r26 with equal clock and values counts as equal.
        if (obj instanceof r26) {
            r26 schedulerConfig = (r26) obj;
            if (!this.clock.equals(schedulerConfig.c()) || !this.values.equals(schedulerConfig.d())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which keeps the two consistent; the int multiply can
        // overflow and wrap.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
