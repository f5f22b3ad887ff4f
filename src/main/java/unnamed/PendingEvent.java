/*
 * Linkable event nodes that pair a payload with a gm6 target and are reused through a shared
 * static pool. obtain takes the most recently recycled node, or allocates one. recycle clears a
 * node and returns it to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingEvent {

   public static final List<PendingEvent> pool = new ArrayList<>();
   public PendingEvent next;
   public Object payload;
   public gm6 target;

   public PendingEvent(Object payload, gm6 target) {
      this.payload = payload;
      this.target = target;
   }

   public static PendingEvent obtain(gm6 target, Object payload) {
      synchronized (pool) {
         int size = pool.size();
         // Taking the last element avoids shifting the list.
         if (size > 0) {
            PendingEvent event = pool.remove(size - 1);
            event.payload = payload;
            event.target = target;
            event.next = null;
            return event;
         }
      }
      // When the pool is empty, allocation happens after the lock is released.
      return new PendingEvent(payload, target);
   }

   public static void recycle(PendingEvent event) {
      // Fields are cleared before pooling so a pooled node holds no references to payloads,
      // targets or other nodes.
      event.payload = null;
      event.target = null;
      event.next = null;
      synchronized (pool) {
         // Keep the pool from growing without bound
         if (pool.size() < 10000) {
            pool.add(event);
         }
      }
   }
}
