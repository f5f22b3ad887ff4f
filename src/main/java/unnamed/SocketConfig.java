/*
 * Holds socket reconnection settings: whether to reconnect, the attempt count, the base and
 * maximum delays, the timeout and a randomization factor. All of them stay mutable through
 * setters. The second constructor fills in defaults chosen by a bit mask. equals, hashCode and
 * toString cover all six fields, and toStringForLog prints the same values in a compact form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SocketConfig {
   public boolean reconnection;
   public int reconnectionAttempts;
   public long reconnectionDelay;
   public long reconnectionDelayMax;
   public long timeout;
   public double randomizationFactor;

   /**
    * Stores the arguments as given, with no range checks, so zero or negative values are kept.
    */
   public SocketConfig(boolean reconnection, int reconnectionAttempts, long reconnectionDelay, long reconnectionDelayMax, long timeout, double randomizationFactor) {
      this.reconnection = reconnection;
      this.reconnectionAttempts = reconnectionAttempts;
      this.reconnectionDelay = reconnectionDelay;
      this.reconnectionDelayMax = reconnectionDelayMax;
      this.timeout = timeout;
      this.randomizationFactor = randomizationFactor;
   }

   // Every bit set in defaultsMask replaces the matching argument with its default value.
   public SocketConfig(boolean reconnection, int reconnectionAttempts, long reconnectionDelay, long reconnectionDelayMax, long timeout, double randomizationFactor, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit values map to arguments in order: 1 sets reconnection true, 2 sets five attempts, 4 a
      // 1000 delay, 8 a 5000 maximum delay, 16 a 5000 timeout and 32 a factor of 0.5. For example,
      // mask 6 replaces only the attempts and the delay and leaves the other four arguments as
      // passed.
      if ((defaultsMask & 1) != 0) {
         reconnection = true;
      }

      if ((defaultsMask & 2) != 0) {
         reconnectionAttempts = 5;
      }

      if ((defaultsMask & 4) != 0) {
         reconnectionDelay = (long)1000;
      }

      if ((defaultsMask & 8) != 0) {
         reconnectionDelayMax = (long)5000;
      }

      if ((defaultsMask & 16) != 0) {
         timeout = (long)5000;
      }

      if ((defaultsMask & 32) != 0) {
         randomizationFactor = 0.5D;
      }

      // The fields are set only after the defaults are substituted, so they hold the final values
      // (Java allows no delegation to the primary constructor after these statements).
      this.reconnection = reconnection;
      this.reconnectionAttempts = reconnectionAttempts;
      this.reconnectionDelay = reconnectionDelay;
      this.reconnectionDelayMax = reconnectionDelayMax;
      this.timeout = timeout;
      this.randomizationFactor = randomizationFactor;
   }

   /**
    * Lists the same six values as toString as name: value pairs, without the class name.
    */
   public final String toStringForLog() {
      return "reconnection: " + this.reconnection + ", reconnectionAttempts: " + this.reconnectionAttempts + ", reconnectionDelay: " + this.reconnectionDelay + ", reconnectionDelayMax: " + this.reconnectionDelayMax + ", timeout: " + this.timeout + ", randomizationFactor: " + this.randomizationFactor;
   }

   public final boolean getReconnection() {
      return this.reconnection;
   }

   public final int getReconnectionAttempts() {
      return this.reconnectionAttempts;
   }

   public final long getReconnectionDelay() {
      return this.reconnectionDelay;
   }

   public final long getTimeout() {
      return this.timeout;
   }

   public final double getRandomizationFactor() {
      return this.randomizationFactor;
   }

   /**
    * Setters change fields that equals and hashCode use, so a config changed after it was put in a
    * hash set or used as a map key is no longer found there.
    */
   public final void setReconnection(boolean reconnection) {
      this.reconnection = reconnection;
   }

   public final void setReconnectionAttempts(int reconnectionAttempts) {
      this.reconnectionAttempts = reconnectionAttempts;
   }

   public final void setReconnectionDelay(long reconnectionDelay) {
      this.reconnectionDelay = reconnectionDelay;
   }

   public final void setReconnectionDelayMax(long reconnectionDelayMax) {
      this.reconnectionDelayMax = reconnectionDelayMax;
   }

   public final void setTimeout(long timeout) {
      this.timeout = timeout;
   }

   public final void setRandomizationFactor(double randomizationFactor) {
      this.randomizationFactor = randomizationFactor;
   }

   @Override
   public String toString() {
      return "SocketConfig(reconnection=" + this.reconnection + ", reconnectionAttempts=" + this.reconnectionAttempts + ", reconnectionDelay=" + this.reconnectionDelay + ", reconnectionDelayMax=" + this.reconnectionDelayMax + ", timeout=" + this.timeout + ", randomizationFactor=" + this.randomizationFactor + ")";
   }

   @Override
   public int hashCode() {
      // A true reconnection starts the hash at 1 and false at 0. Each later field is added after
      // multiplying by 31, so true with 5 attempts gives (1*31+5)*31 = 1116 before the delay hash
      // is added.
      int result = this.reconnection ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      result = (result * 31 + this.reconnectionAttempts) * 31;
      long temp = this.reconnectionDelay;
      // Long.hashCode folds the high and low 32 bits together with XOR, so delays beyond the int
      // range still affect the hash.
      result = (result + Long.hashCode(temp)) * 31;
      temp = this.reconnectionDelayMax;
      result = (result + Long.hashCode(temp)) * 31;
      temp = this.timeout;
      result = (result + Long.hashCode(temp)) * 31;
      return result + Double.hashCode(this.randomizationFactor);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocketConfig)) {
         return false;
      } else {
         SocketConfig config = (SocketConfig)other;
         if (this.reconnection != config.reconnection) {
            return false;
         } else if (this.reconnectionAttempts != config.reconnectionAttempts) {
            return false;
         } else if (this.reconnectionDelay != config.reconnectionDelay) {
            return false;
         } else if (this.reconnectionDelayMax != config.reconnectionDelayMax) {
            return false;
         } else if (this.timeout != config.timeout) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Double.hashCode, so equal configs hash alike.
            return Double.compare(this.randomizationFactor, config.randomizationFactor) == 0;
         }
      }
   }
}
