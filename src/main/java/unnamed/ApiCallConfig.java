/*
 * Holds a mutable retry and re-authentication policy for one API call: a delay, two limits and two
 * counters that climb toward them. updateRetryCount and updateReAuthenticateCount each add one to
 * their counter but stop at its limit, and isEnableRetry and isEnableReAuthenticate report whether
 * room is left, so a caller checks and then updates the same instance. The Companion builds the
 * two presets by passing a configuring lambda to ApiCallConfigs.createRestApiConfig, and the
 * static getters forward to it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiCallConfig {
   public static final ApiCallConfig.Companion Companion = new ApiCallConfig.Companion(null);

   /** Kotlin callers reach the companion's defaults through these (Kotlin sees Companion as the nested class). */
   public static ApiCallConfig getDefault() {
      return Companion.getDefault();
   }

   public static ApiCallConfig getDefaultWithoutReAuthenticate() {
      return Companion.getDefaultWithoutReAuthenticate();
   }
   /**
    * Settings and counters start from the constructor arguments; after that, a counter changes
    * only through its update method, and nothing here resets it.
    */
   public long _delayMs;
   public int _maxRetryCount;
   public int _retryCount;
   public int _maxReAuthenticateCount;
   public int _reAuthenticateCount;

   public ApiCallConfig(long delayMs, int maxRetryCount, int retryCount, int maxReAuthenticateCount, int reAuthenticateCount) {
      this._delayMs = delayMs;
      this._maxRetryCount = maxRetryCount;
      this._retryCount = retryCount;
      this._maxReAuthenticateCount = maxReAuthenticateCount;
      this._reAuthenticateCount = reAuthenticateCount;
   }

   /**
    * Counts one re-authentication, capped at the limit. For example, with a max of 1 the first
    * call moves 0 to 1 and later calls leave it at 1, which makes isEnableReAuthenticate false. It
    * returns this so calls can chain.
    */
   public final ApiCallConfig updateReAuthenticateCount() {
      if (this._reAuthenticateCount < this._maxReAuthenticateCount) {
         this._reAuthenticateCount++;
      }

      return this;
   }

   /**
    * Same capped increment for retries; with a max of 3 the count stops at 3.
    */
   public final ApiCallConfig updateRetryCount() {
      if (this._retryCount < this._maxRetryCount) {
         this._retryCount++;
      }

      return this;
   }

   // Each set bit of mask replaces the matching argument with 0.
   public ApiCallConfig(long delayMs, int maxRetryCount, int retryCount, int maxReAuthenticateCount, int reAuthenticateCount, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : delayMs,
            (mask & 2) != 0 ? 0 : maxRetryCount,
            (mask & 4) != 0 ? 0 : retryCount,
            (mask & 8) != 0 ? 0 : maxReAuthenticateCount,
            (mask & 16) != 0 ? 0 : reAuthenticateCount);
   }

   public final long getDelayMs() {
      return this._delayMs;
   }

   public final int getRetryCount() {
      return this._retryCount;
   }

   public final boolean isEnableReAuthenticate() {
      return this._reAuthenticateCount < this._maxReAuthenticateCount;
   }

   public final boolean isEnableRetry() {
      // Retrying also needs a positive delay: max 3, count 0 and delay 0 give false, so a zero
      // delay turns retries off even when some are left.
      return this._retryCount < this._maxRetryCount && this._delayMs > 0L;
   }

   public final void setDelayMs(long delayMs) {
      this._delayMs = delayMs;
   }

   public final void setMaxReAuthenticateCount(int maxReAuthenticateCount) {
      this._maxReAuthenticateCount = maxReAuthenticateCount;
   }

   public final void setMaxRetryCount(int maxRetryCount) {
      this._maxRetryCount = maxRetryCount;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public Companion() {
      }

      /**
       * Preset with a 2000 ms delay, 3 retries and 1 re-authentication.
       */
      public final ApiCallConfig getDefault() {
         return ApiCallConfigs.createRestApiConfig(DefaultConfigWithReAuth.INSTANCE);
      }

      /**
       * Same preset, except that this lambda leaves the re-authentication limit as it is.
       */
      public final ApiCallConfig getDefaultWithoutReAuthenticate() {
         return ApiCallConfigs.createRestApiConfig(DefaultConfigWithoutReAuth.INSTANCE);
      }
   }
}
