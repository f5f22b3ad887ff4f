/*
 * Closes a resource after a block has ended, skipping a null resource. Any error from closing or
 * from suppression handling is rethrown without checked-exception declarations.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableKt {
   public static final void closeFinally(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  closeable.close();
               } catch (Throwable closeError) {
                  // With an earlier failure pending, the close error goes to
                  // Throwables.addSuppressed with that cause instead of being thrown, so the
                  // original failure is not replaced.
                  Throwables.addSuppressed(cause, closeError);
               }
            } else {
               closeable.close();
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
