/*
 * Describes a lookup view of named headers in which each name maps to a list of values, and
 * DefaultImpls supplies shared bodies for iteration and single-value lookup.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {
  Set<Map.Entry<String, List<String>>> entries();

  void forEach(Function2 body);

  String get(String name2);

  List<String> getAll(String name);

  boolean getCaseInsensitiveName();

  boolean isEmpty();

  Set<String> names();

  // Default bodies of the interface methods, called by implementing classes.
  abstract class DefaultImpls {
    public static void forEach(Headers headers, Function2 body) {
      for (Map.Entry<String, List<String>> entry : headers.entries()) {
        body.invoke(entry.getKey(), entry.getValue());
      }
    }

    public static String get(Headers headers, String name) {
      // Yields the first value for the name, or null when getAll returns null.
      List<String> all = headers.getAll(name);
      return all != null ? CollectionsKt.firstOrNull(all) : null;
    }
  }
}
