/*
 * Wraps another executor so each task runs inside SafeRunnable, which catches any Exception from
 * the task and logs it under the "Executor" tag instead of passing it on; Errors are not caught.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
   public final Executor delegate;

   public SafeExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   public void execute(Runnable runnable) {
      this.delegate.execute(new SafeRunnable(runnable));
   }

   public static class SafeRunnable implements Runnable {
      public final Runnable runnable;

      public SafeRunnable(Runnable runnable) {
         this.runnable = runnable;
      }

      public void run() {
         try {
            this.runnable.run();
         } catch (Exception error) {
            LogHelper.e("Executor", "Background execution failure.", error);
         }

      }
   }
}
