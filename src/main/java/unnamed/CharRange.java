/*
 * Inclusive range of chars with step 1 whose membership, emptiness, equality and hash are decided
 * by comparing first and last as int values. A range with first above last is empty.
 */
package unnamed;

public final class CharRange extends CharProgression {
    public static final CharRange.Companion Companion = new CharRange.Companion((DefaultConstructorMarker) null);
    /**
     * Bounds 1 and 0 make first exceed last, so isEmpty is true.
     */
    public static final CharRange EMPTY;

    public boolean contains(char value) {
        return Intrinsics.compare((int) this.getFirst(), (int) value) <= 0 && Intrinsics.compare((int) value, (int) this.getLast()) <= 0;
    }

    public boolean isEmpty() {
        return Intrinsics.compare((int) this.getFirst(), (int) this.getLast()) > 0;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append(this.getFirst()).append("..");
        char last = this.getLast();
        return builder.append(last).toString();
    }

    public boolean equals(Object other) {
        // Any two empty ranges are equal whatever their bounds, so 'b'..'a' equals EMPTY.
        return other instanceof CharRange && (this.isEmpty() && ((CharRange) other).isEmpty() || this.getFirst() == ((CharRange) other).getFirst() && this.getLast() == ((CharRange) other).getLast());
    }

    public int hashCode() {
        // Empty ranges share -1 so equal ranges hash alike; 'a'..'c' gives 31*97+99 = 3106.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    static {
        EMPTY = new CharRange((char) 1, (char) 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
