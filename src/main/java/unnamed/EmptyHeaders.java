/*
 * Singleton Options with no headers. names and entries are empty sets and getAll gives null. get
 * and forEach delegate to the interface's default implementations, which work from these empty
 * results.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyHeaders implements Options {
   public static final EmptyHeaders INSTANCE = new EmptyHeaders();

   @Override
   public List<String> getAll(String name) {
      // Returns null rather than an empty list for every name, so callers must check for null.
      return null;
   }

   @Override
   public String get(String name) {
      return Options.DefaultImpls.get(this, name);
   }

   @Override
   public String toString() {
      return "Headers " + this.entries();
   }

   @Override
   public boolean getCaseInsensitiveName() {
      // Reports case-insensitive names even though it has none.
      return true;
   }

   @Override
   public Set<Map.Entry<String, List<String>>> entries() {
      return SetsKt.emptySet();
   }

   @Override
   public Set<String> names() {
      return SetsKt.emptySet();
   }

   @Override
   public void forEach(Function2 action) {
      Options.DefaultImpls.forEach(this, action);
   }
}
