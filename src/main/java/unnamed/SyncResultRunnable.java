/*
 * Performs a settings lookup for a caller that is blocked waiting on a shared AtomicReference. run
 * holds the reference's monitor, stores the lookup result for the host's current id, and then
 * notifies that monitor. The waiting thread must wait on the same reference object to receive the
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {

   public final MeasurementHost holder;
   public final AtomicReference reference;


   public SyncResultRunnable(MeasurementHost host, AtomicReference reference) {
      this.holder = host;
      this.reference = reference;
   }

   @Override
   public final void run() {
      AtomicReference lock = this.reference;
      synchronized(lock){

         // notify sits in finally, so it still runs when the lookup throws, and the reference then
         // keeps its previous value.
         try {
            MeasurementHost host = this.holder;
            AtomicReference target = this.reference;
            target.set(host.measurement.getSettings().lookup(host.measurement.getIdSource().getId(), ListHolder2.LOOKUP_KEY));
         } finally {
            // wakes the thread waiting on the reference for the result
            this.reference.notify();
         }

      }
   }
}
