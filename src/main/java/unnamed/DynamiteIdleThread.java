/*
 * A thread that lowers its priority and then blocks forever on its own monitor until it is
 * interrupted.
 */
package unnamed;

import android.os.Process;

public final class DynamiteIdleThread extends Thread {
   public DynamiteIdleThread(ThreadGroup threadGroup, String str) {
      // The str argument is ignored, and the thread is always named GmsDynamite.
      super(threadGroup, "GmsDynamite");
   }

   @Override
   public final void run() {
      // 19 is the lowest Android thread priority.
      Process.setThreadPriority(19);
      synchronized(this) {
         // Idles until the thread is interrupted
         try {
            while(true) {
               // wait releases the monitor while blocked, and the loop re-waits after spurious
               // wakeups.
               this.wait();
            }
         } catch (InterruptedException e) {
         }
      }
   }
}
