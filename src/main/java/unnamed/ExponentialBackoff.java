/*
 * Computes retry delays that grow geometrically: each duration call returns minDelay times
 * multiplier raised to the number of earlier calls, optionally shifted by random jitter and capped
 * at maxDelay. The setters chain for configuration, and reset restarts the sequence at minDelay.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ExponentialBackoff {
    public int attempts;
    public double jitter;
    public long maxDelay = 10000L;
    public long minDelay = 100L;
    public int multiplier = 2;

    public long duration() {
        // BigInteger keeps large attempt counts from overflowing; with the defaults the delays run
        // 100, 200, 400 and so on, and the eighth call (100 * 2^7 = 12800) is capped to 10000.
        BigInteger interval = BigInteger.valueOf(this.minDelay).multiply(BigInteger.valueOf((long) this.multiplier).pow(this.attempts));
        this.attempts++;
        if (this.jitter != 0.0d) {
            double rand = Math.random();
            BigInteger deviation = BigDecimal.valueOf(rand).multiply(BigDecimal.valueOf(this.jitter)).multiply(new BigDecimal(interval)).toBigInteger();
            // The parity of the first decimal digit of the same random number picks the sign: rand
            // 0.35 gives 3, which is odd, so a deviation of 0.35 * jitter * interval is added.
            interval = (((int) Math.floor(10.0d * rand)) & 1) == 0 ? interval.subtract(deviation) : interval.add(deviation);
        }
        return interval.min(BigInteger.valueOf(this.maxDelay)).longValue();
    }

    public int getAttempts() {
        return this.attempts;
    }

    public void reset() {
        this.attempts = 0;
    }

    public ExponentialBackoff setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }

    public ExponentialBackoff setMax(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public ExponentialBackoff setMin(long minDelay) {
        this.minDelay = minDelay;
        return this;
    }
}
