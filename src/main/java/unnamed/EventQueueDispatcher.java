/*
 * Queues events for subscribers and drains them on one task submitted to the dispatcher's
 * executor. enqueue starts that task only when none is running. run dispatches events until the
 * queue stays empty for a second, then clears the running flag under the same lock, so a
 * concurrent enqueue either sees the task still running or starts a new one.
 */
package unnamed;

import java.util.logging.Level;

public final class EventQueueDispatcher implements Runnable, EventEnqueuer {
   public final EventDispatcher dispatcher;
   public final EventQueue queue;
   public volatile boolean running;

   public EventQueueDispatcher(EventDispatcher dispatcher) {
      this.dispatcher = dispatcher;
      this.queue = new EventQueue();
   }

   @Override
   public void enqueue(Subscriber subscriber, Object event) {
      PendingEvent pendingEvent = PendingEvent.obtain(subscriber, event);
      synchronized(this) {
         this.queue.add(pendingEvent);
         if(!this.running) {
            this.running = true;
            this.dispatcher.getExecutor().execute(this);
         }
      }
   }

   @Override
   public void run() {
      boolean stopped = false;
      try {
         while(true) {
            // Wait up to a second for the next event, then recheck under the lock before stopping.
            PendingEvent pendingEvent = this.queue.poll(1000);
            if(pendingEvent == null) {
               synchronized(this) {
                  pendingEvent = this.queue.poll();
                  if(pendingEvent == null) {
                     this.running = false;
                     stopped = true;
                     return;
                  }
               }
            }

            this.dispatcher.dispatch(pendingEvent);
         }
      } catch (InterruptedException e) {
         this.dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
      } finally {
         // On interruption or a dispatch exception, the flag is cleared here, so the next enqueue
         // restarts the drain task for any events still queued.
         if(!stopped) {
            this.running = false;
         }
      }
   }
}
