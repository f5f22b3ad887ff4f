/*
 * Resolves a flag value in steps: a non-null override wins, then the default when the shared
 * context holder is unset. On the main thread the cached global value is served. Any other thread
 * first refreshes the cached global value of every flag in the shared list, then reads this flag's
 * provider. Each cache write and the main-thread read go through the class-wide lock.
 */
package unnamed;

import java.util.List;

public final class PhenotypeFlag {
   public static final Object sGlobalLock = new Object();
   public final Object defaultValue;
   public final Object fallbackValue;
   public final String name;
   public final Object mLock;
   public final Supplier provider;
   public volatile Object mCachedValue;
   public volatile Object mCachedGlobalValue;

   /**
    * obj acts as an override: when it is non-null no provider or cache is consulted.
    */
   public final Object getFlagValue(Object obj) {
      synchronized (this.mLock) {
      }
      if (obj != null) {
         return obj;
      }
      if (FlagContextHolder.instance == null) {
         return this.defaultValue;
      }
      // On the main thread only the cached global value is served
      synchronized (sGlobalLock) {
         if (ThreadChecks.isMainThread()) {
            // Example: with no refresh yet, the cache is null and defaultValue is returned.
            return this.mCachedGlobalValue == null ? this.defaultValue : this.mCachedGlobalValue;
         }
      }
      // Refresh the cached global value of every registered flag
      try {
         for (PhenotypeFlag flag : (List<PhenotypeFlag>) ListHolder.getFlags()) {
            if (ThreadChecks.isMainThread()) {
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }
            Object globalValue = null;
            try {
               Supplier flagProvider = flag.provider;
               if (flagProvider != null) {
                  // A flag with no provider, or whose provider throws IllegalStateException, is
                  // cached as null, so its main-thread read falls back to its default.
                  globalValue = flagProvider.get();
               }
            } catch (IllegalStateException e) {
            }
            synchronized (sGlobalLock) {
               flag.mCachedGlobalValue = globalValue;
            }
         }
      } catch (SecurityException e) {
      }

      // A SecurityException during the refresh ends the loop early. Flags not yet reached keep
      // their earlier cache, and this flag is still read below.
      Supplier supplier = this.provider;
      if (supplier == null) {
         return this.defaultValue;
      }
      // SecurityException and IllegalStateException give defaultValue; other exceptions propagate
      // to the caller.
      try {
         return supplier.get();
      } catch (SecurityException e) {
         return this.defaultValue;
      } catch (IllegalStateException e) {
         return this.defaultValue;
      }
   }

   public PhenotypeFlag(String name, Object defaultValue, Object fallbackValue, Supplier provider, AccessMarker marker) {
      this.mLock = new Object();
      this.mCachedValue = null;
      this.mCachedGlobalValue = null;
      this.name = name;
      this.defaultValue = defaultValue;
      this.fallbackValue = fallbackValue;
      this.provider = provider;
   }

    public final String getName() {
        return name;
    }
}
