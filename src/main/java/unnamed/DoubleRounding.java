/*
 * Rounds finite doubles according to a RoundingMode. roundToDouble returns an intermediate value
 * whose truncation toward zero is the correctly rounded integer. roundToLong performs that
 * truncation with its cast, after checking that the value fits in a long.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleRounding {
    public static final double[] BIG_FACTORIALS = {1.0d, 2.0922789888E13d, 2.631308369336935E35d, 1.2413915592536073E61d, 1.2688693218588417E89d, 7.156945704626381E118d, 9.916779348709496E149d, 1.974506857221074E182d, 3.856204823625804E215d, 5.5502938327393044E249d, 4.7147236359920616E284d};
    public static final double LN_2 = Math.log(2.0d);

    public static long roundToLong(double d, RoundingMode roundingMode) {
        double roundToDouble = roundToDouble(d, roundingMode);
        // Accepts values from -2^63 up to but excluding 2^63, the range a long cast can hold.
        boolean inRange = -9.223372036854776E18d - roundToDouble < 1.0d & roundToDouble < 9.223372036854776E18d;
        MathPreconditions.checkInRangeForRoundingInputs(inRange, d, roundingMode);
        return (long) roundToDouble;
    }

    public static double roundToDouble(double d, RoundingMode roundingMode) {
        if (!DoubleUtils.isFinite(d)) {
            throw new ArithmeticException("input is infinite or NaN");
        }
        switch (roundingMode) {
            case UNNECESSARY:
                MathPreconditions.checkRoundingUnnecessary(isMathematicalInteger(d));
                break;
            case FLOOR:
                // Negative non-integers are truncated and stepped down, e.g. -2.5 gives -2 - 1 =
                // -3; all other values are returned for the caller's truncation.
                if (!(d >= 0.0d) && !isMathematicalInteger(d)) {
                    return ((double) ((long) d)) - 1.0d;
                }
                break;
            case CEILING:
                if (!(d <= 0.0d) && !isMathematicalInteger(d)) {
                    return ((double) ((long) d)) + 1.0d;
                }
                break;
            case DOWN:
                break;
            case UP:
                if (isMathematicalInteger(d)) {
                    break;
                } else {
                    // Steps away from zero: 2.3 gives 3 and -2.3 gives -3.
                    return ((double) ((long) d)) + ((double) (d > 0.0d ? 1 : -1));
                }
            case HALF_EVEN:
                return Math.rint(d);
            case HALF_UP:
                double rint = Math.rint(d);
                // Exact halves move 0.5 further from zero before truncation, e.g. 2.5 gives 3.0.
                if (Math.abs(d - rint) == 0.5d) {
                    return d + Math.copySign(0.5d, d);
                }
                return rint;
            case HALF_DOWN:
                double rint2 = Math.rint(d);
                // Exact halves are returned unchanged, so truncation takes them toward zero, e.g.
                // 2.5 becomes 2.
                if (Math.abs(d - rint2) == 0.5d) {
                    return d;
                }
                return rint2;
            default:
                throw new AssertionError();
        }
        return d;
    }

    public static boolean isMathematicalInteger(double d) {
        // A set significand bit lies below the binary point when the number of used fraction bits
        // exceeds the exponent. For example, 0.5 uses 0 fraction bits but has exponent -1, so it
        // is not an integer.
        if (!DoubleUtils.isFinite(d) || (d != 0.0d && 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(d)) > Math.getExponent(d))) {
            return false;
        }
        return true;
    }
}
