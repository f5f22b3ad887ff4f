/*
 * Computes a*b/c for longs without losing the product to overflow and returns the quotient and
 * remainder as a LongRatio. A short path handles products that fit in a long and cases where a
 * factor cancels the divisor. Otherwise the full 128-bit product is built from 32-bit halves, its
 * magnitude is divided one bit at a time, and the sign is applied at the end.
 */
package unnamed;

public abstract class LongMath {

    public static final LongRatio multiplyAndDivide(long ratioNumerator, long ratioDenominator, long ratioDivisor) {
        // A zero factor returns quotient 0 and remainder 0 at once.
        if (ratioNumerator == 0 || ratioDenominator == 0) {
            return new LongRatio(0, 0);
        }

        // safeMultiplyOrZero returns 0 on overflow, and both factors are non-zero here, so 0 means
        // the product did not fit; e.g. 6 * 7 with divisor 4 gives quotient 10 and remainder 2.
        long safeMultiplyResult = safeMultiplyOrZero(ratioNumerator, ratioDenominator);
        if (safeMultiplyResult != 0) {
            return new LongRatio(
                    safeMultiplyResult / ratioDivisor,
                    safeMultiplyResult % ratioDivisor
            );
        }

        // When a factor equals the divisor the division cancels exactly, e.g. (Long.MAX_VALUE, 3,
        // 3) overflows the product but returns Long.MAX_VALUE.
        if (ratioDenominator == ratioDivisor) {
            return new LongRatio(ratioNumerator, 0);
        }

        if (ratioNumerator == ratioDivisor) {
            return new LongRatio(ratioDenominator, 0);
        }

        // The sign words are 0 for a non-negative factor and -1 for a negative one, and they
        // supply the sign-extension terms of the two's-complement product.
        final long ratioNumeratorSignum = (ratioNumerator >= 0) ? 0 : -1;
        final long ratioDenominatorSignum = (ratioDenominator >= 0) ? 0 : -1;

        // The product is built as a 128-bit value from the 32-bit halves of both factors
        final long lowerRatioNumerator = ratioNumerator & 0xFFFFFFFFL;
        final long upperRatioNumerator = (ratioNumerator >> 32) & 0xFFFFFFFFL;
        final long lowerRatioDenominator = ratioDenominator & 0xFFFFFFFFL;
        final long upperRatioDenominator = (ratioDenominator >> 32) & 0xFFFFFFFFL;

        long upperCross = ratioNumeratorSignum * lowerRatioDenominator + upperRatioNumerator * upperRatioDenominator + ratioDenominatorSignum * lowerRatioNumerator;
        long upperLowerProduct = upperRatioNumerator * lowerRatioDenominator;
        long lowerUpperProduct = upperRatioDenominator * lowerRatioNumerator;
        long lowerProduct = lowerRatioNumerator * lowerRatioDenominator;
        long middleSum = (upperLowerProduct & 0xFFFFFFFFL) + (lowerUpperProduct & 0xFFFFFFFFL) + ((lowerProduct >> 32) & 0xFFFFFFFFL);
        long upperSum = ((middleSum >> 32) & 0xFFFFFFFFL) + (upperCross & 0xFFFFFFFFL) + ((upperLowerProduct >> 32) & 0xFFFFFFFFL)
                + ((lowerUpperProduct >> 32) & 0xFFFFFFFFL);
        long lowWord = ((middleSum & 0xFFFFFFFFL) << 32) | (lowerProduct & 0xFFFFFFFFL);
        long highWord = (upperSum & 0xFFFFFFFFL)
                | ((((upperSum >> 32) & 0xFFFFFFFFL) + ((upperCross >> 32) & 0xFFFFFFFFL)
                + ((ratioNumeratorSignum * upperRatioDenominator + upperRatioNumerator * ratioDenominatorSignum) & 0xFFFFFFFFL)) << 32);

        // The top bit of highWord is the sign of the 128-bit product.
        int resultSign = ((highWord >> 63) & 1) == 1 ? -1 : 1;

        if (resultSign == -1) {
            // Negates the 128-bit value in two's complement: both words are inverted, and the +1
            // carries into highWord only when the low word wraps to zero.
            lowWord = ~lowWord + 1;
            highWord = highWord ^ 0xFFFFFFFFFFFFFFFFL;

            if (lowWord == 0) {
                highWord = highWord + 1;
            }
        }

        long quotient = 0;
        long remainder = 0;

        // Bitwise long division of the 128-bit magnitude by the divisor
        for (int i = 127; -1 < i; i--) {
            // Shifts the next bit of the magnitude, from bit 127 down to bit 0, into the running
            // remainder.
            remainder = (remainder << 1) | (((i < 64) ? (lowWord >> i) : (highWord >> (i - 64))) & 1);

            // A negative remainder means the shift carried past 63 bits, so the value is certainly
            // at least the divisor.
            if (remainder >= ratioDivisor || remainder < 0) {
                remainder = remainder - ratioDivisor;

                // A quotient bit at position 63 or higher cannot fit in a signed long.
                if (i >= 63) {
                    throw new ArithmeticException("The result of a multiplication followed by division overflows a"
                            + " long");
                }
                quotient |= 1L << i;
            }
        }

        // The quotient and the remainder both take the sign of the product.
        return new LongRatio(quotient * resultSign, remainder * resultSign);
    }

    /**
     * Returns first * second, or 0 when the product overflows a long.
     */
    public static final long safeMultiplyOrZero(long first, long second) {
        if (second == -1) {
            // Negating Long.MIN_VALUE overflows, so that case returns 0.
            return (first == Long.MIN_VALUE) ? 0 : -first;

        } else if (second == 1) {
            return first;

        } else {
            long result = first * second;
            // Overflow is detected by dividing back; second is not -1 here, so this division
            // cannot overflow itself.
            return result / second == first ? result : 0;
        }
    }
}
