package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public abstract class MathConstants {

    /** Leading bits of sqrt(2), as a hexadecimal integer. */
    public static final BigInteger SQRT2_BITS = new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a",
            16);

    /** The natural logarithm of 10. */
    public static final double LN_10 = Math.log(10.0);

    /** The natural logarithm of 2. */
    public static final double LN_2 = Math.log(2.0);

    /**
     * Rounds p/q to an integer using the given mode; UNNECESSARY throws ArithmeticException when q
     * does not divide p, and q = 0 always throws.
     */
    public static BigInteger divide(BigInteger p, BigInteger q, RoundingMode mode) {
        BigDecimal pDec = new BigDecimal(p);
        BigDecimal qDec = new BigDecimal(q);
        return pDec.divide(qDec, 0, mode).toBigIntegerExact();
    }

}
