/*
 * Immutable start and end pair in milliseconds, built through TimeRangeBuilder; FieldTag marks the
 * two getters with tags 1 and 2.
 */
package unnamed;

public final class TimeRange {
    public TimeRange(long startMs,long endMs) {
        this.startMs=startMs;
        this.endMs=endMs;
    }

    public static TimeRange.TimeRangeBuilder newBuilder() {
        return new TimeRangeBuilder();
    }

    @FieldTag(tag = 1)
    public long getStartMs(){
        return this.startMs;
    }
    @FieldTag(tag = 2)
    public long getEndMs(){
        return this.endMs;
    }
    public final long startMs;
    public final long endMs;
    /**
     * Both bounds are 0, the builder's defaults.
     */
    public static final TimeRange DEFAULT_INSTANCE = new TimeRange.TimeRangeBuilder().build();

    /**
     * Mutable builder whose setters return this for chaining. build copies the current values, so
     * one builder can produce several ranges; it does not check that start comes before end.
     */
    public static final class TimeRangeBuilder {
        public long startMs = 0L;
        public long endMs = 0L;

        public TimeRange build() {
            return new TimeRange(this.startMs, this.endMs);
        }

        public TimeRange.TimeRangeBuilder setStartMs(long startMs) {
            this.startMs = startMs;
            return this;
        }

        public TimeRange.TimeRangeBuilder setEndMs(long endMs) {
            this.endMs = endMs;
            return this;
        }
    }
}
